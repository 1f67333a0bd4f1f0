/*
 * Checks how JsonHttpRequest delivers replies from the server Host runs. Each request reports
 * through a Reply, which records whichever callback fires, and await runs Host until that happens.
 * Code "0000" with a data array becomes a list of the given model; any other code becomes onError
 * with the server's message; an unreachable address becomes onError with "-1". Requests without a
 * model class report to ResultCallback instead, and a refusal there still arrives as a response.
 * The address table that ApiUrls stores is checked in the same file.
 */
package com.cyrolia.jtCar.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.config.UrlsResponse;
import com.cyrolia.jtCar.host.Host;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.http.base.ServerResponse;
import com.cyrolia.jtCar.model.ChoseCarListModel;
import com.cyrolia.jtCar.model.UpdateModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsonHttpRequestJobsTest {

    /**
     * Loopback port 1 serves as an address the request cannot reach; every use of it here expects
     * onError with code "-1".
     */
    static final String CLOSED = "http://127.0.0.1:1/car/app/feedback";

    /**
     * Implements both callback kinds, so one class can collect any outcome. A non-null code is the
     * only sign that a reply has arrived.
     */
    static class Reply<T> implements ListCallback<T>, JsonHttpRequest.ResultCallback {
        List<T> list;
        ServerResponse response;
        String code;
        String msg;

        /**
         * The list callback carries no code, so "0000" is set here so that await can finish.
         */
        public void onSuccess(List<T> result) {
            list = result;
            code = "0000";
        }

        /**
         * Records the server's own code, which need not be "0000". A refused submit lands here
         * with "1001", not in onError.
         */
        public void onSuccess(ServerResponse result) {
            response = result;
            code = result.getCode();
        }

        public void onError(String errCode, String errMsg) {
            code = errCode;
            msg = errMsg;
        }

        /**
         * Waits up to 5000 and fails the test if nothing arrived. If onError were given a null
         * code, the wait would run out in the same way. Returns this so that calls can chain.
         */
        Reply<T> await() {
            assertTrue(Host.runUntil(() -> code != null, 5000));
            return this;
        }
    }

    /**
     * For example, url("feedback") gives the server's base address followed by
     * "/car/app/feedback".
     */
    static String url(String call) {
        return Host.startServer().baseUrl() + "/car/app/" + call;
    }

    @Test
    public void addressTableIsStoredAndReadBack() {
        Reply<UrlsResponse> urls = new Reply<>();
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_PUT, url("index/getAllUrls"), UrlsResponse.class, urls);
        assertEquals(1, urls.await().list.size());
        // No table is stored before the first setSpAPIConstant, so isAPIAdress starts out false.
        assertFalse(ApiUrls.isAPIAdress());
        assertTrue(ApiUrls.setSpAPIConstant(urls.list.get(0)));
        assertTrue(ApiUrls.isAPIAdress());
        assertEquals(url("check_version"), ApiUrls.check_version());
        // An empty table is refused and leaves the stored one in place, as the next read still
        // points at the server.
        assertFalse(ApiUrls.setSpAPIConstant(new UrlsResponse()));
        assertEquals(url("nromal_problem"), ApiUrls.nromal_problem());
    }

    @Test
    public void listAndObjectReplies() {
        // Replaces the versions page with a two-element data array. Each element becomes one
        // UpdateModel in order, and the second has no result field.
        Host.startServer().data().getJSONObject("pages").put("versions",
                "{\"code\":\"0000\",\"data\":[{\"result\":1,\"version\":\"1.1.0\"},{\"version\":\"1.2.0\"}]}");
        Reply<UpdateModel> versions = new Reply<>();
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, url("versions"), UpdateModel.class, versions);
        assertEquals(2, versions.await().list.size());
        assertEquals(1, versions.list.get(0).getResult());
        assertEquals("1.2.0", versions.list.get(1).getVersion());

        Reply<ChoseCarListModel> cars = new Reply<>();
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, url("chose_car_scheme"),
                new BaseForm().addParam("brandId", "2").toString(), ChoseCarListModel.class, cars);
        // This reply is a list whose first element holds the cars of the requested brand.
        List<ChoseCarListModel.Car> page = cars.await().list.get(0).getCars();
        assertFalse(page.isEmpty());
        assertTrue(page.get(0).getCar_name().length() > 0);
    }

    @Test
    public void errorCodeAndFailureGoToOnError() {
        Reply<UpdateModel> refused = new Reply<>();
        // With funcId 3 the server answers code "1002". A list request sends that code and the
        // server's message to onError, and onSuccess never runs, so list stays null.
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, url("car_details_info"),
                new BaseForm().addParam("carId", "1").addParam("funcId", "3").toString(), UpdateModel.class, refused);
        assertEquals("1002", refused.await().code);
        assertEquals("方案不存在", refused.msg);
        assertNull(refused.list);

        Reply<UpdateModel> down = new Reply<>();
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_PUT, CLOSED, UpdateModel.class, down);
        assertEquals("-1", down.await().code);
    }

    @Test
    public void submitReachesResultCallback() {
        Reply<Object> sent = new Reply<>();
        // A form without a model class selects the ResultCallback constructor. The server appends
        // the feedback to its record, so the last entry is the one just sent.
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_PUT, url("feedback"),
                new BaseForm().addParam("content", "座椅太硬").addParam("phone", "13800138001").toString(), sent);
        assertEquals("0000", sent.await().code);
        assertEquals("座椅太硬", Host.server.feedback().get(Host.server.feedback().size() - 1).getString("content"));

        Reply<Object> refused = new Reply<>();
        // The missing phone makes the server refuse with "1001". That refusal is still read as a
        // response, not routed to onError.
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_PUT, url("feedback"), "{\"content\":\"x\"}", refused);
        assertEquals("1001", refused.await().response.getCode());

        Reply<Object> down = new Reply<>();
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_PUT, CLOSED, "{}", down);
        assertEquals("-1", down.await().code);
        // On a connection failure only onError runs, so response stays null.
        assertNull(down.response);
    }
}
