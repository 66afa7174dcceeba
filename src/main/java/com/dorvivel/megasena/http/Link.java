/*
 * Uses the public lottery web API for single draws and for the latest draw number. All calls go
 * through one UserHttpRequest whose callbacks are replaced before each request.
 * getApiUrlAndSetMaxDrwNo first resolves the API base URL once, with a built-in default on any
 * problem, then chains to setMaxDrwNo. reqDrwtNo needs apiUrl to be set already. It maps a draw's
 * JSON to a WinNoData row and stores it, using doubleToString for money values.
 */
package com.dorvivel.megasena.http;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.dorvivel.megasena.MainActivity;
import com.dorvivel.megasena.MainApplication;
import com.dorvivel.megasena.R;
import com.dorvivel.megasena.database.WinNoData;

import java.text.NumberFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Link {

    public String GET_API_URL = "https://loterias.caixa.gov.br/Style Library/json/params.txt";
    public String defaultApiUrl = "https://servicebus2.caixa.gov.br/portaldeloterias";
    /**
     * Stays null until getApiUrlAndSetMaxDrwNo resolves it; it is not reset afterwards.
     */
    public String apiUrl = null;
    public UserHttpRequest request;
    public NumberFormat nf;
    Context context;

    public Link(Context context) {

        this.context = context;
        request = new UserHttpRequest(this.context);
        // Default-locale formatter with grouping turned off, so thousands separators never appear
        // in amounts.
        nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
    }

    public void reqDrwtNo(int drwNo) {

        // If apiUrl is still null, string concatenation produces a URL that begins with "null".
        String url = apiUrl + "/api/megasena/" + drwNo;

        UserHttpRequest.AfterResponse afterResponse = new UserHttpRequest.AfterResponse() {
            @Override
            public void run(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    WinNoData data = new WinNoData();
                    data.drwNo = json.getInt("numero");
                    data.drwNoDate = json.getString("dataApuracao");
                    data.nextDrwNoDate = json.getString("dataProximoConcurso");
                    // Only the first six numbers are read, one per drwtNo field in order.
                    JSONArray jsonAr = json.getJSONArray("listaDezenas");
                    data.drwtNo1 = jsonAr.getInt(0);
                    data.drwtNo2 = jsonAr.getInt(1);
                    data.drwtNo3 = jsonAr.getInt(2);
                    data.drwtNo4 = jsonAr.getInt(3);
                    data.drwtNo5 = jsonAr.getInt(4);
                    data.drwtNo6 = jsonAr.getInt(5);
                    JSONArray jsonArWin = json.getJSONArray("listaRateioPremio");
                    // Prize tiers are matched by the first character of descricaoFaixa: 6, 5 and 4
                    // fill the first, second and third fields. Other tiers are ignored, and a
                    // missing tier leaves its fields unset.
                    for (int index = 0; index < jsonArWin.length(); index++) {
                        JSONObject jsonInfo = jsonArWin.getJSONObject(index);
                        if (jsonInfo.getString("descricaoFaixa").startsWith("6")) {
                            data.firstCnt = jsonInfo.getInt("numeroDeGanhadores");
                            data.firstAmt = doubleToString(jsonInfo.getDouble("valorPremio"));
                        } else if (jsonInfo.getString("descricaoFaixa").startsWith("5")) {
                            data.secondCnt = jsonInfo.getInt("numeroDeGanhadores");
                            data.secondAmt = doubleToString(jsonInfo.getDouble("valorPremio"));
                        } else if (jsonInfo.getString("descricaoFaixa").startsWith("4")) {
                            data.thirdCnt = jsonInfo.getInt("numeroDeGanhadores");
                            data.thirdAmt = doubleToString(jsonInfo.getDouble("valorPremio"));
                        }
                    }
                    data.yearEndAmt = doubleToString(json.getDouble("valorAcumuladoConcursoEspecial"));
                    JSONArray jsonArCity = json.getJSONArray("listaMunicipioUFGanhadores");
                    // Winning places are joined with ";". A state is appended after " - " unless
                    // it starts with "-". Example: two entries give "A - SP;B".
                    data.firstCity = "";
                    for (int index = 0; index < jsonArCity.length(); index++) {
                        JSONObject jsonInfo = jsonArCity.getJSONObject(index);
                        if (index > 0) {
                            data.firstCity += ";";
                        }
                        data.firstCity += jsonInfo.get("municipio");
                        if (!jsonInfo.get("uf").toString().trim().startsWith("-")) {
                            data.firstCity += " - " + jsonInfo.get("uf");
                        }
                    }
                    // An insert failure, such as a row that is already stored, is only logged, so
                    // the JSON handling above still counts as done.
                    try {
                        MainApplication.mTbWinNo.winNoDao().insert(data);
                    } catch (Exception e) {
                        Log.e("확인:", "INSERT 에러:" + data.drwNo + ":" + e.getMessage());
                    }
                } catch (JSONException e) {
                    Log.e("확인:", "FETCH 에러:" + e.getMessage());
                }
            }
        };

        UserHttpRequest.AfterErrorResponse afterErrorResponse = new UserHttpRequest.AfterErrorResponse() {
            @Override
            public void run(VolleyError error) {
                Log.e("확인:", "수신 에러:" + error.getMessage());
            }
        };

        request.setAfterResponse(afterResponse);
        request.setAfterErrorResponse(afterErrorResponse);
        request.requestGet(url);

    }


    /**
     * Turns an amount into text with a comma as decimal separator and at least two decimals.
     * Example: 1234.5 formats as "1234.5", then becomes "1234,5", then "1234,50"; 1000 becomes
     * "1000,00". The formatter's default of up to three fraction digits keeps 12.345 as "12,345".
     */
    public String doubleToString(double doubleVal) {
        String ret = nf.format(doubleVal);
        if (ret.length() == 0) {
            return "0,00";
        }
        if (ret.contains(".")) {
            ret = ret.replace(".", ",");
        }
        if (ret.contains(",")) {
            // Pads one decimal digit to two; two or more digits are left as they are.
            if (ret.substring(ret.lastIndexOf(",") + 1).length() < 2) {
                ret = ret + "0";
            }
        } else {
            ret = ret + ",00";
        }
        return ret;
    }


    /**
     * The base URL is fetched only while apiUrl is null. An empty value, one not starting with
     * "https", a JSON error or a request error all fall back to defaultApiUrl. setMaxDrwNo runs in
     * every case.
     */
    public void getApiUrlAndSetMaxDrwNo() {

        if (apiUrl == null) {
            UserHttpRequest.AfterResponse afterResponse = new UserHttpRequest.AfterResponse() {
                @Override
                public void run(String response) {
                    String url = "";
                    try {
                        JSONObject json = new JSONObject(response);
                        url = json.getString("urlapiloterias");
                        if ("".equals(url.trim()) || !url.startsWith("https")) {
                            apiUrl = defaultApiUrl;
                        } else {
                            apiUrl = url;
                        }
                    } catch (Exception e) {
                        apiUrl = defaultApiUrl;
                    }
                    setMaxDrwNo();
                }
            };

            UserHttpRequest.AfterErrorResponse afterErrorResponse = error -> {
                apiUrl = defaultApiUrl;
                setMaxDrwNo();
            };

            request.setAfterResponse(afterResponse);
            request.setAfterErrorResponse(afterErrorResponse);
            request.requestGet(GET_API_URL);
        } else {
            setMaxDrwNo();
        }

    }


    /**
     * Without a draw number in the path, the API answers with the latest draw. Its number and
     * next-draw date go into the shared MainActivity fields.
     */
    public void setMaxDrwNo() {

        String url = apiUrl + "/api/megasena/";

        UserHttpRequest.AfterResponse afterResponse = new UserHttpRequest.AfterResponse() {
            @Override
            public void run(String response) {

                int maxDrwNo;
                try {
                    JSONObject json = new JSONObject(response);
                    maxDrwNo = json.getInt("numero");
                    MainActivity.mNextDrwNoDate = json.getString("dataProximoConcurso");
                } catch (Exception e) {
                    Toast.makeText(context, R.string.error_parse_max_drwt_no, Toast.LENGTH_LONG).show();
                    maxDrwNo = -1;
                }
                // Example: a parse failure sets -1, so only the parse toast shows. An answer of 0
                // or more that is below the bundled draw also shows error_max_drwt_no. In both
                // cases the stored maximum is used instead.
                if (maxDrwNo < MainActivity.INCLUDE_FILE_DRW_NO) {
                    if (maxDrwNo >= 0) {
                        Toast.makeText(context, R.string.error_max_drwt_no, Toast.LENGTH_LONG).show();
                    }
                    maxDrwNo = MainApplication.mTbWinNo.winNoDao().getMaxDrwNo();
                }
                // The result never drops below the bundled file's draw; when it would, the bundled
                // constants are used for both fields.
                if (maxDrwNo >= MainActivity.INCLUDE_FILE_DRW_NO) {
                    MainActivity.mMaxDrwNo = maxDrwNo;
                } else {
                    MainActivity.mMaxDrwNo = MainActivity.INCLUDE_FILE_DRW_NO;
                    MainActivity.mNextDrwNoDate = MainActivity.INCLUDE_FILE_NEXT_DRW_NO_DATE;
                }
            }
        };

        UserHttpRequest.AfterErrorResponse afterErrorResponse = new UserHttpRequest.AfterErrorResponse() {
            @Override
            public void run(VolleyError error) {
                // On a failed request, the stored maximum is used with the same floor as above,
                // and the user is told.
                MainActivity.mMaxDrwNo = MainApplication.mTbWinNo.winNoDao().getMaxDrwNo();
                if (MainActivity.mMaxDrwNo < MainActivity.INCLUDE_FILE_DRW_NO) {
                    MainActivity.mMaxDrwNo = MainActivity.INCLUDE_FILE_DRW_NO;
                    MainActivity.mNextDrwNoDate = MainActivity.INCLUDE_FILE_NEXT_DRW_NO_DATE;
                }
                Toast.makeText(context, R.string.error_max_drwt_no, Toast.LENGTH_LONG).show();
            }
        };

        request.setAfterResponse(afterResponse);
        request.setAfterErrorResponse(afterErrorResponse);
        request.requestGet(url);

    }


}
