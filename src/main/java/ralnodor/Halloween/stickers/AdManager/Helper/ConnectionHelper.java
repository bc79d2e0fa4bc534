/*
 * Loads a remote JSON configuration for ads and redirects and saves it into ApplicationPrefs. With
 * a non-empty link, construction starts a worker thread. When a cellular or Wi‑Fi network is
 * present, that thread GETs the link and caches a 200 response body in a private file; with no
 * network, or on a non-200 reply, it reads that cache instead. The resulting string goes to
 * readOnlineData on the UI thread, which either opens UpdateActivity and finishes the activity, or
 * stores ad settings and promote banners and then reports to the OnConnectionListener. Errors come
 * back as text that fails JSON parsing, so they end in onConnectionFailed.
 */
package ralnodor.Halloween.stickers.AdManager.Helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ralnodor.Halloween.stickers.activities.UpdateActivity;
import ralnodor.Halloween.stickers.model.PromoteBanner;

public class ConnectionHelper {
    protected Activity activity;
    private final ApplicationPrefs prefs;
    private OnConnectionListener onConnectionListener;
    /**
     * Collects promote banners parsed in readOnlineData; it is only appended to here and is saved
     * whole to prefs.
     */
    private List<PromoteBanner> bannerList = new ArrayList<>();

    protected String TAG = "ConnectionHelper";
    private URL url;
    /**
     * Private cache file in the app's files directory, written after a successful download and
     * read back when offline or on a non-200 reply.
     */
    private final String cacheFileName = "ConnectionHelper.json";

    protected String link = "";

    /**
     * link must not be null. A non-empty link starts the fetch at once, so call
     * setOnConnectionListener right after construction on the UI thread; the result, or the
     * failure for an empty link, is posted to that thread and arrives after the current call
     * returns.
     */
    public ConnectionHelper(Activity act, String link) {
        this.activity = act;
        this.link = link;
        prefs = new ApplicationPrefs(activity.getApplicationContext());
        if (!link.isEmpty()) {
            threadConnectionAds();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (onConnectionListener != null)
                    onConnectionListener.onConnectionFailed("no url founded.");
            });
        }
    }

    /**
     * Blocking network and file work runs off the UI thread; the result hops back with
     * runOnUiThread because readOnlineData starts activities and calls the listener.
     */
    private void threadConnectionAds() {
        new Thread(() -> {
            String result = doInBackgroundTask();
            activity.runOnUiThread(() -> readOnlineData(result));
        }).start();
    }

    /**
     * Any missing or mistyped key in AppRedirect or AdsController throws JSONException, which is
     * reported as a failure. The setters run in order, so values stored before the failing key
     * stay updated.
     */
    protected void readOnlineData(String result) {
        try {
            JSONObject jsonObj = new JSONObject(result);

            JSONObject redirectObject = jsonObj.getJSONObject(JsonInfo.AppRedirect);
            boolean redirectStatus = redirectObject.getBoolean(JsonInfo.redirectStatus);
            String redirectLink = redirectObject.getString(JsonInfo.redirectLink);
            // The deep link is stored whether or not the redirect is active.
            prefs.setDeepLink(redirectLink);
            // When the redirect is on, the listener is never called; the activity is replaced by
            // UpdateActivity instead.
            if (redirectStatus) {
                Intent intent = new Intent(activity, UpdateActivity.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                JSONObject adsObject = jsonObj.getJSONObject(JsonInfo.AdsController);
                prefs.setBannerNetwork(adsObject.getString(JsonInfo.BannerNetwork));
                prefs.setInterstitialNetwork(adsObject.getString(JsonInfo.InterstitialNetwork));
                prefs.setNativeNetwork(adsObject.getString(JsonInfo.NativeNetwork));
                prefs.setAdInterval(adsObject.getInt(JsonInfo.IntervalAdClick));
                prefs.setAdMobBanner(adsObject.getString(JsonInfo.BannerAdMob));
                prefs.setAdMobInterstitial(adsObject.getString(JsonInfo.InterstitialAdMob));
                prefs.setAdMobNative(adsObject.getString(JsonInfo.NativeAdMob));
                prefs.setFacebookBanner(adsObject.getString(JsonInfo.BannerFacebook));
                prefs.setFacebookInterstitial(adsObject.getString(JsonInfo.InterstitialFacebook));
                prefs.setFacebookNative(adsObject.getString(JsonInfo.NativeFacebook));
                prefs.setApplovinBanner(adsObject.getString(JsonInfo.BannerApplovin));
                prefs.setApplovinInterstitial(adsObject.getString(JsonInfo.InterstitialApplovin));
                prefs.setApplovinNative(adsObject.getString(JsonInfo.NativeApplovin));
                prefs.setUnityGameID(adsObject.getString(JsonInfo.UnityGameID));
                prefs.setUnityBanner(adsObject.getString(JsonInfo.BannerUnity));
                prefs.setUnityInterstitial(adsObject.getString(JsonInfo.InterstitialUnity));

                // The values are read back after saving and compared ignoring case: a banner
                // network of "AdMob" with the other two set to "facebook" gives true.
                boolean checkAdMob = prefs.getBannerNetwork().equalsIgnoreCase("admob") || prefs.getInterstitialNetwork().equalsIgnoreCase("admob") || prefs.getNativeNetwork().equalsIgnoreCase("admob");
                // BannerPromote is optional: any exception here, including a missing object, still
                // reports success with checkAdMob. A failure before saveBannerAdList leaves the
                // stored list unchanged.
                try {
                    JSONObject promoteObject = jsonObj.getJSONObject(JsonInfo.BannerPromote);
                    boolean showBanner = promoteObject.getBoolean(JsonInfo.ShowBanner);
                    // One refresh value is shared by every banner. It is read before showBanner is
                    // checked, so a missing bannerRefresh skips saving even when showBanner is
                    // false.
                    int refresh = promoteObject.getInt(JsonInfo.BannerRefresh);
                    if (showBanner) {
                        JSONArray jsonArray = promoteObject.getJSONArray(JsonInfo.BannerList);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            String preview = object.getString(JsonInfo.BannerPreview);
                            String bannerUrl = object.getString(JsonInfo.BannerURL);
                            PromoteBanner promoteBanner = new PromoteBanner(preview, bannerUrl, refresh);
                            bannerList.add(promoteBanner);
                        }
                        prefs.saveBannerAdList(bannerList);
                    } else prefs.saveBannerAdList(new ArrayList<>());
                    if (onConnectionListener != null) {
                        onConnectionListener.onConnectionSuccessful(checkAdMob);
                    }
                } catch (Exception e) {
                    if (onConnectionListener != null) {
                        onConnectionListener.onConnectionSuccessful(checkAdMob);
                    }
                }
            }
        } catch (JSONException e) {
            if (onConnectionListener != null) {
                onConnectionListener.onConnectionFailed(e.getMessage());
            }
        }
    }

    /**
     * Always returns a non-null string: the body, the cached JSON, "" or an exception's toString,
     * and readOnlineData parses whichever it gets.
     */
    private String doInBackgroundTask() {
        // Same path that openFileOutput(cacheFileName) writes to in writeJsonToFile.
        File file = new File(activity.getFilesDir().getPath() + "/" + cacheFileName);
        if (checkConnection()) {
            HttpURLConnection urlConnection;
            try {
                url = new URL(link);
            } catch (MalformedURLException e) {
                return e.toString();
            }
            try {
                urlConnection = (HttpURLConnection) url.openConnection();
                // Timeouts are in milliseconds: 10 s to connect and 15 s per read.
                urlConnection.setReadTimeout(15000);
                urlConnection.setConnectTimeout(10000);
                urlConnection.setRequestMethod("GET");
            } catch (final IOException e) {
                return e.toString();
            }
            try {
                // getResponseCode performs the request. An IOException here, such as a timeout,
                // returns the exception text and does not fall back to the cache.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = urlConnection.getInputStream();
                    InputStreamReader reader = new InputStreamReader(inputStream);
                    return buffToString(reader, true);
                } else {
                    // A non-200 reply falls back to the last cached body, or to "" when none was
                    // saved.
                    if (file.exists())
                        return buffToString(new FileReader(file), false);
                    else return "";
                }
            } catch (IOException e) {
                return e.toString();
            } finally {
                // Runs after the body has been fully read into a string, so disconnecting cannot
                // cut the returned data short.
                urlConnection.disconnect();
            }
        } else {
            if (file.exists())
                try {
                    return buffToString(new FileReader(file), false);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            return "";
        }
    }

    /**
     * Joins lines without separators, which keeps JSON valid because line breaks between tokens
     * are only whitespace. Only network reads pass save as true, so reading the cache never
     * rewrites it.
     */
    private String buffToString(Reader reader, boolean save) {
        try (BufferedReader bufferedReader = new BufferedReader(reader)) {
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null)
                stringBuilder.append(line);
            if (save)
                writeJsonToFile(stringBuilder.toString());
            return stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return e.toString();
        }
    }

    /**
     * MODE_PRIVATE replaces the file on each write. A write failure is only logged, so the fetch
     * still succeeds without a cache.
     */
    private void writeJsonToFile(String json) {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                activity.openFileOutput(cacheFileName, Context.MODE_PRIVATE))) {
            outputStreamWriter.write(json);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only cellular or Wi‑Fi transports count. Any other active network, or missing capabilities,
     * returns false and makes the fetch use the cache.
     */
    private boolean checkConnection() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (nc != null)
                return (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
        }
        return false;
    }

    public void setOnConnectionListener(OnConnectionListener onConnectionListener) {
        this.onConnectionListener = onConnectionListener;
    }

    private void setLog(String s) {
        Log.d(TAG, s);
    }
}
