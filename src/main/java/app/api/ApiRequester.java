/*
 * Sends authenticated JSON requests through Volley and reports each outcome to one listener. Each
 * request gets an Authorization header built from the stored AUTH_TOKEN preference and a retry
 * policy of 12.5 seconds with one retry, and is then added to the queue held by RequestManager. An
 * ApiRequester is bound at construction to one listener and one integer tag. Every success or
 * error callback passes that tag back with a flag, false with the parsed data or true with the
 * VolleyError, so a listener shared by several requesters can tell their replies apart. The get
 * methods send no body, while the post methods send the given JSONArray or JSONObject.
 */
package app.api;

import com.android.volley.toolbox.HttpHeaderParser;

import in.privevex.ClassRoomAppController;
import app.filter.callbacks.ObjectFlagListener;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import app.util.AppUtils;

public class ApiRequester {

    /*Getting an instance of Volley system for whole application...*/
    public RequestManager requestQueue;
    /*Listener receiving the response data.*/
    public ObjectFlagListener listener;
    /*Type of request which tag request uniquely.*/
    public int requestTag;

    /**
     * The queue comes from RequestManager.getInstance with the application context taken from
     * ClassRoomAppController. The listener and tag set here are used unchanged by every request
     * this instance later queues, because the callbacks read the fields at delivery time.
     */
    public ApiRequester(int requestTag, ObjectFlagListener listener) {
        this.listener = listener;
        this.requestTag = requestTag;
        requestQueue = RequestManager.getInstance(ClassRoomAppController.getInstance()
                .getApplicationContext());
    }


    /*Requesting Data From the Server, expecting response as JSONARRAY.*/
    public void getJsonArray(int method, String url) {

        String REQ_URL = ("URL: " + url);
        JsonArrayRequest jsonRequest = new JsonArrayRequest(method,
                url, null,
                new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(JSONArray jsonArray) {

                        String RESP_DATA = ("Data Received: " + jsonArray);
                        // The false flag marks success; the listener receives the JSONArray typed
                        // as Object and must cast it according to the tag.
                        listener.onFlaggedObject(false, jsonArray, requestTag);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                        // networkResponse is null when no response came back, so its statusCode is read only after
                        // this check; the listener is told in either case.
                        if (volleyError.networkResponse != null) {
                            String PACKET_ERR_STATUS = ("Response Error Status --- " + volleyError.networkResponse.statusCode);
                            AppUtils.logDebug(PACKET_ERR_STATUS);
                        }

                        // The true flag marks failure, and the whole VolleyError is handed over so
                        // the listener can inspect networkResponse or the message itself.
                        listener.onFlaggedObject(true, volleyError, requestTag);

                    }
                }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                String auth_token = ("bearer " + AppUtils.getPreference("AUTH_TOKEN"));
                headers.put("Content-Type", "application/json; charset=UTF-8");
                headers.put("Authorization", auth_token);
                return headers;
            }
        };

        // With DefaultRetryPolicy(12500, 1, 1.0f) the first attempt times out after 12500 ms; the
        // single retry adds timeout times multiplier, so it waits 12500 + 12500 * 1.0 = 25000 ms
        // before the error listener fires.
        int socketTimeout = 12500;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonRequest.setRetryPolicy(policy);
        // The retry policy is set before queueing because the request may be dispatched as soon as
        // it enters the queue.
        requestQueue.addToRequestQueue(jsonRequest);

    }

    /*Requesting Data From the Server, expecting response as JSONObject.*/
    public void getJsonObject(int method, String url) {
        String REQ_URL = ("URL: " + url);
        // Same flow as getJsonArray, but the reply is parsed as a single JSON object.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(method,
                url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        String RESP_DATA = ("Data Received: " + jsonObject);
                        listener.onFlaggedObject(false, jsonObject, requestTag);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Here the listener is notified before logging, and the whole VolleyError
                        // is logged through its string form, so no null check on networkResponse
                        // is needed.
                        listener.onFlaggedObject(true, volleyError, requestTag);
                        String PACKET_ERR_STATUS = ("Response Error error --- " + volleyError);
                        AppUtils.logDebug(PACKET_ERR_STATUS);
                    }
                }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                String auth_token = ("bearer " + AppUtils.getPreference("AUTH_TOKEN"));
                headers.put("Content-Type", "application/json; charset=UTF-8");
                headers.put("Authorization", auth_token);
                return headers;
            }
        };

        int socketTimeout = 12500;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.addToRequestQueue(jsonObjectRequest);
    }

    /*Requesting Data From the Server, expecting response as JSONObject.*/
    public void getJsonObjectLogged(int method, String URL) {
        String REQ_URL = ("URL: " + URL);
        // Same request as getJsonObject except for the headers and the fuller error logging below.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(method,
                URL, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        String RESP_DATA = ("Data Received: " + jsonObject);
                        listener.onFlaggedObject(false, jsonObject, requestTag);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                        if (volleyError.networkResponse != null) {
                            String PACKET_ERR_STATUS = ("Response Error Status --- " + volleyError.networkResponse.statusCode);
                            AppUtils.logDebug(PACKET_ERR_STATUS);
                        }

                        // String concatenation turns a null networkResponse into the text null, so this line
                        // needs no null check.
                        String PACKET_ERR_STATUS = ("Response Error Status --- " + volleyError.networkResponse);
                        AppUtils.logDebug(PACKET_ERR_STATUS);

                        // getMessage may return null, which concatenation prints as the text null,
                        // so no check is needed before logging.
                        String PACKET_ERR_MSG = ("Response Error Status --- " + volleyError.getMessage());
                        AppUtils.logDebug(PACKET_ERR_MSG);

                        listener.onFlaggedObject(true, volleyError, requestTag);

                    }
                }) {

            @Override
            public Map<String, String> getHeaders() {
                // Unlike getJsonArray and getJsonObject, only the Authorization header is sent
                // here, with no explicit Content-Type entry.
                Map<String, String> headers = new HashMap<String, String>();
                String auth_token = ("bearer " + AppUtils.getPreference("AUTH_TOKEN"));
                headers.put("Authorization", auth_token);
                return headers;
            }
        };

        int socketTimeout = 12500;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.addToRequestQueue(jsonObjectRequest);

    }

    /*Sending the Data to the server ,and get the data in the form of JSONARRAY as response*/
    public void postJsonArray(int method, String url, final JSONArray postData) {
        String REQ_URL = ("URL: " + url);
        // postData becomes the request body; the success path still goes through the overridden
        // parseNetworkResponse below rather than the default array parsing.
        JsonArrayRequest jsonRequest = new JsonArrayRequest(method,
                url, postData,
                new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(JSONArray jsonArray) {
                        String RESP_DATA = ("Data Received: " + jsonArray);
                        listener.onFlaggedObject(false, jsonArray, requestTag);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if (volleyError.networkResponse != null) {
                            String PACKET_ERR_STATUS = ("Response Error Status --- " + volleyError.networkResponse.statusCode);
                            AppUtils.logDebug(PACKET_ERR_STATUS);
                        }

                        listener.onFlaggedObject(true, volleyError, requestTag);
                    }
                }) {
            /*The server answers with a single object; it is wrapped into an array.*/
            @Override
            public Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
                // This runs on a Volley worker thread before onResponse. Any decode or parse
                // failure is only printed and leaves this array empty, which is still returned as
                // a success.
                JSONArray aResponse = new JSONArray();
                if (response != null) {
                    try {
                        // The body is decoded with the charset named in the response headers,
                        // falling back to Volley's default when none is given.
                        String jsonString = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers));
                        // A reply body {"id":5} becomes the array [{"id":5}]. A body that is
                        // itself a JSON array, such as [1,2], throws JSONException here, so
                        // onResponse receives [] instead of reaching the error listener.
                        JSONObject jsonObject = new JSONObject(jsonString);
                        aResponse.put(jsonObject);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (JSONException je) {
                        je.printStackTrace();
                    }
                }
                // The cache entry is derived from the response headers, so Volley caches this
                // reply according to the server's caching headers.
                Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
                return Response.success(aResponse, cacheEntry);
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                String auth_token = ("bearer " + AppUtils.getPreference("AUTH_TOKEN"));
                headers.put("Authorization", auth_token);
                return headers;
            }
        };
        // Same 12.5-second timeout with one retry at 25 seconds as the other methods.
        int socketTimeout = 12500;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonRequest.setRetryPolicy(policy);
        requestQueue.addToRequestQueue(jsonRequest);
    }

    /*Sending the Data to the server ,and get the data in the form of JSONObject as response*/
    public void postJsonObject(int method, String url, final JSONObject postData) {
        String REQ_URL = ("URL: " + url);
        String REQ_DATA = ("Data To send: " + postData);
        // Sends postData as the JSON body and expects a single JSON object back, parsed by
        // Volley's default JsonObjectRequest handling.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(method,
                url, postData,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        String RESP_DATA = ("Data Received: " + jsonObject);
                        listener.onFlaggedObject(false, jsonObject, requestTag);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Failures are passed to the listener without any logging in this method.
                        listener.onFlaggedObject(true, volleyError, requestTag);
                    }
                }

        ) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                String auth_token = ("bearer " + AppUtils.getPreference("AUTH_TOKEN"));
                headers.put("Authorization", auth_token);
                return headers;
            }
        };

        int socketTimeout = 12500;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.addToRequestQueue(jsonObjectRequest);
    }

    /*Sending the Data to the server ,and get the data in the form of JSONObject as response*/
    public void postJsonObjectLogged(int method, String url, final JSONObject postData) {

        String REQ_URL = ("URL: " + url);
        String REQ_DATA = ("Request : " + postData);
        // Same request as postJsonObject; only the error listener differs, logging status and
        // message before notifying the listener.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(method,
                url, postData,

                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        String RESP_DATA = ("Data Received: " + jsonObject);
                        listener.onFlaggedObject(false, jsonObject, requestTag);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                        // Status and message are both logged only when networkResponse is set; the listener is
                        // told either way.
                        if (volleyError.networkResponse != null) {
                            String PACKET_ERR_STATUS = ("Response Error Status --- " + volleyError.networkResponse.statusCode);
                            AppUtils.logDebug(PACKET_ERR_STATUS);
                            String PACKET_ERR_MSG = ("Response Error Status --- " + volleyError.getMessage());
                            AppUtils.logDebug(PACKET_ERR_MSG);
                        }

                        // The listener is notified whether or not a network response arrived, so a
                        // timeout or connection failure, where networkResponse is null, still
                        // reaches it with the true flag.
                        listener.onFlaggedObject(true, volleyError, requestTag);
                    }
                }

        ) {

            @Override
            public Map<String, String> getHeaders() {
                // Built on each call, so a token changed after the request was queued but before
                // it was sent is the one used.
                Map<String, String> headers = new HashMap<String, String>();
                String auth_token = ("bearer " + AppUtils.getPreference("AUTH_TOKEN"));
                headers.put("Authorization", auth_token);
                return headers;
            }
        };

        // As elsewhere, the policy must be attached before addToRequestQueue for the timeout and
        // retry count to apply to this request.
        int socketTimeout = 12500;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.addToRequestQueue(jsonObjectRequest);
    }

}
