// Replaces com.youth.banner.BannerConfig (youth Banner 1.x): the indicator style the app uses.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
}
