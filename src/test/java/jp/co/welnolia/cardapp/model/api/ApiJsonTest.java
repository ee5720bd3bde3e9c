package jp.co.welnolia.cardapp.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.KotlinJsonAdapterFactory;
import com.squareup.moshi.Moshi;
import org.junit.Test;

public class ApiJsonTest {

    @Test
    public void aResponseIsReadIntoItsKotlinModelWithTheAnswerCodeByItsJsonName() throws Exception {
        // built as ObjectFactory builds the app's Moshi
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();

        CardTypeResponse response = moshi.adapter(CardTypeResponse.class).fromJson(
                "{\"ANS_CD\":\"06\",\"LINE_KBN\":\"1\",\"AP_NEW_VER\":\"2.0\",\"AP_OLD_VER\":\"1.0\"}");

        assertEquals(ResponseCode.MAINTENANCE, response.getANS_CD());
        assertNull(response.getERR_MESSAGE());
        assertEquals("2.0", response.getAP_NEW_VER());
    }
}
