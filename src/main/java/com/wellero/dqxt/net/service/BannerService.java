package com.wellero.dqxt.net.service;

/**
 * The banner endpoints; HomeNewsModel is built with it and none of its callers asks for one yet.
 */
public interface BannerService {
}
