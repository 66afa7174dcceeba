/*
 * Wraps a Volley request queue with GET and form POST helpers that hand results to two replaceable
 * callbacks. Each instance creates its own queue. Listeners read the callback fields when a
 * response arrives, not when the request is queued, so callers set the callbacks just before each
 * request.
 */
package com.dorvivel.megasena.http;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class UserHttpRequest {

    public RequestQueue queue;

    /**
     * Shared by every request of this instance. Replacing them before an earlier request completes
     * sends that earlier result to the new handlers.
     */
    public AfterResponse afterResponse;
    public AfterErrorResponse afterErrorResponse;

    public Context context;

    public UserHttpRequest(Context context) {

        this.context = context;
        queue = Volley.newRequestQueue(this.context);

    }

    /**
     * Success passes the response body as text to afterResponse, and errors go to
     * afterErrorResponse. A null callback makes that outcome silent.
     */
    public void requestGet(String url) {

        StringRequest request = new StringRequest(
            Request.Method.GET,
            url,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (afterResponse != null) {
                        afterResponse.run(response);
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (afterErrorResponse != null) {
                        afterErrorResponse.run(error);
                    }
                }
            }
        );
        queue.add(request);

    }

    /**
     * Sends param as a form body encoded with charset. The body is handed to afterResponse during
     * parsing, and the success listener does nothing.
     */
    public void requestPost(String url, final String charset, final Map<String, String> param) {

        StringRequest request = new StringRequest(
            Request.Method.POST,
            url,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (afterErrorResponse != null) {
                        afterErrorResponse.run(error);
                    }
                }
            }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=" + charset;
            }

            @Override
            protected Map<String, String> getParams() {
                return param;
            }

            @Override
            protected String getParamsEncoding() {
                return charset;
            }

            // Replaces any default headers with this one Content-Type, which carries no charset,
            // unlike getBodyContentType.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headerMap = new HashMap<String, String>();
                headerMap.put("Content-Type", "application/x-www-form-urlencoded");
                return headerMap;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                String responseCode = String.valueOf(response.statusCode);
                String parsed;
                try {
                    parsed = new String(response.data, charset);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // For an unsupported charset, this marker text is what afterResponse receives.
                    parsed = "FAIL:new String()";
                }

                if (afterResponse != null) {
                    afterResponse.run(parsed);
                }

                return Response.success(responseCode, HttpHeaderParser.parseCacheHeaders(response));
            }
        };

        queue.add(request);

    }

    public void setAfterResponse(AfterResponse afterResponse) {
        this.afterResponse = afterResponse;
    }

    public void setAfterErrorResponse(AfterErrorResponse afterErrorResponse) {
        this.afterErrorResponse = afterErrorResponse;
    }

    /**
     * Receives a response body as text.
     */
    public interface AfterResponse {
        void run(String response);
    }

    /**
     * Receives the Volley error of a failed request.
     */
    public interface AfterErrorResponse {
        void run(VolleyError error);
    }

}
