/*
 * Fetches the video detail models for ids 1 and 2 from the server, writes each to a Parcel and
 * reads it back. The test then checks that the copy matches the original by comparing their Gson
 * JSON.
 */
package com.wellero.dqxt.entity.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.net.service.DatumService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailModelTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void modelsAsTheServerSendsThemComeBackFromAParcel() {
        for (int ddid : new int[]{1, 2}) {
            // blockingFirst waits for the first response, so each pass of the loop runs
            // synchronously.
            VideoDetailModel sent = Api.getApi(ApiType.DOMAIN, DatumService.class).getDetail(ddid, 7).blockingFirst().getBody();
            Parcel parcel = Parcel.obtain();
            sent.writeToParcel(parcel, 0);
            // The position must be rewound to 0, or createFromParcel would start reading at the
            // end of the written data.
            parcel.setDataPosition(0);
            VideoDetailModel back = VideoDetailModel.CREATOR.createFromParcel(parcel);
            // The parcel is recycled only after createFromParcel has read everything it needs.
            parcel.recycle();
            // Comparing JSON does not depend on equals in the model, and it shows any field the
            // parcel code drops or reads out of order.
            assertEquals(new Gson().toJson(sent), new Gson().toJson(back));
        }
    }
}
