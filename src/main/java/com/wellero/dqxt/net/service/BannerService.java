package com.wellero.dqxt.net.service;

// No caller asks for a banner endpoint yet.
public interface BannerService {
}
