/*
 * Shows news articles about the city passed in the "city" argument, fetched from a JSON news
 * endpoint when a ping succeeds and read from an on-device cache otherwise. onCreateView builds
 * the list and calls loadNews, which runs the connectivity check on a background thread and hands
 * its result to showNews on the main thread. Online responses fill the shared array and, when the
 * "caching" preference is on, write up to five articles to cache/<city>/ as files named by title
 * that hold the description. Offline loading lists that directory, so cached titles come back as
 * file names. onDestroyView cancels and stops the queue that loadNews creates.
 */
package org.ralveria.quizography.fragments.news;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ralveria.quizography.R;

public class NewsFragment extends Fragment {

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private RequestQueue queue;
    private static final String apiKey = "YOUR_NEWSAPI_KEY";
    // the endpoint is a setting (system property quizography.newsUrl), so runs here can use a local stand-in
    private static final String newsUrl = System.getProperty("quizography.newsUrl", "https://newsapi.org/v2/everything")
            + "?sortBy=publishedAt&apiKey=" + apiKey + "&q=";
    /**
     * Shared with the adapter; loadNews clears it before each load, and both the online and
     * offline paths append to it.
     */
    private List<Item> array = new ArrayList<>();
    /**
     * Read from the arguments in onCreateView; it serves as both the search query and the cache
     * subdirectory name.
     */
    private String city;
    private String cacheTurnedOnHehe = "Yes";
    /**
     * Upper bound on how many articles from one response are written to the cache.
     */
    private static final int NUMBER_OF_CACHED_FILES = 5;

    public NewsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_news_list, container, false);

        if (getArguments() != null) {
            city = getArguments().getString("city");
        }

        Context context = v.getContext();
        RecyclerView recyclerView = v.findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        mAdapter = new Adapter(array, new Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(Item item) {}
        });
        recyclerView.setAdapter(mAdapter);
        getActivity().setTitle(R.string.news_toolbar);

        getActivity().findViewById(R.id.toolbar_current_result).setVisibility(View.GONE);
        getActivity().findViewById(R.id.numberOfHints).setVisibility(View.GONE);
        getActivity().findViewById(R.id.hint).setVisibility(View.GONE);

        // Runs on every view creation; because loadNews clears the list first, returning to this
        // screen reloads the articles rather than duplicating them.
        loadNews();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // answers still on their way are dropped, and the queue's threads end with the view
        queue.cancelAll(request -> true);
        queue.stop();
    }

    private void loadNews() {
        // A new request queue is created on every load, and the list starts again.
        queue = Volley.newRequestQueue(requireContext());
        array.clear();
        // The dialog is passed down to showNews, which dismisses it after articles arrive, on a
        // request error, or after reading the cache.
        ProgressDialog progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        // The ping blocks until its process exits, so it runs off the main thread. Its answer is
        // used only while this view is still shown.
        LifecycleOwner shown = getViewLifecycleOwner();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean online = isOnline();
            main.post(() -> {
                if (shown.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) showNews(online, progressDialog);
            });
        }).start();
    }

    private void showNews(boolean online, ProgressDialog progressDialog) {
        if(online) {
            // The city is URL-encoded and appended after "q=", which completes the query begun in
            // newsUrl.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newsUrl + Uri.encode(city), null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                JSONArray jsonArray = response.getJSONArray("articles");
                                JSONObject jsonObject;
                                String title, content;
                                // The caching preference is read once per response and counts as
                                // off when it was never set.
                                boolean isEnabledCache = PreferenceManager.getDefaultSharedPreferences(getContext())
                                                                                .getBoolean("caching",false);
                                //articles come newest first; the first few are cached when caching is enabled
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    jsonObject = jsonArray.getJSONObject(i);
                                    title = jsonObject.getString("title");
                                    content = jsonObject.getString("description");
                                    // With NUMBER_OF_CACHED_FILES = 5, only indices 0 to 4 are
                                    // written, so at most five articles are cached per response.
                                    if(isEnabledCache && i < NUMBER_OF_CACHED_FILES){
                                        writeFile(title,content);
                                    }
                                    Item item = new Item();
                                    item.setTitle(title);
                                    item.setContent(content);
                                    array.add(item);
                                    // The adapter is notified for each article, so rows appear as
                                    // they are parsed.
                                    mAdapter.notifyDataSetChanged();
                                    progressDialog.dismiss();
                                }
                                // Covers an empty articles array, where the loop body never runs;
                                // otherwise the dialog was already dismissed after the first
                                // article.
                                progressDialog.dismiss();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP errors only log and close the dialog; this path does not
                    // consult the cache.
                    Log.d("error", error.toString());
                    progressDialog.dismiss();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("q", city);
                    params.put("sortBy", "publishedAt");
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", apiKey);
                    headers.put("User-Agent", "Mozilla/5.0");
                    return headers;
                }
            };
            queue.add(request);
        } else {
            // Offline path: every file in cache/<city> becomes one item titled by its file name,
            // in whatever order listFiles returns them; with no such directory the list stays
            // empty.
            File newsDir = new File(getContext().getFilesDir() + File.separator + "cache" + File.separator + city);
            if(newsDir.exists()){
                File[] files = newsDir.listFiles();
                for(File file : files){
                    Item item = new Item();
                    item.setTitle(file.getName());
                    item.setContent(readFile(file.getName()));
                    array.add(item);
                    mAdapter.notifyDataSetChanged();
                }
            }
            progressDialog.dismiss();
        }
    }

    /**
     * Creates cache/<city> on first use; a later article whose title is the same after separator
     * replacement overwrites the earlier file.
     */
    private void writeFile(String fileName, String data){
        File dir = new File(getContext().getFilesDir() + File.separator + "cache" + File.separator + city);
        if(!dir.exists()){
            dir.mkdirs();
        }
        try{
            //the title comes from the server, so it must not leave the cache directory
            String safeName = fileName.replace(File.separator, "_");
            // For example, a title "a/b" is stored as file "a_b", and "a_b" is the title shown
            // when the cache is read back offline.
            try (FileOutputStream writer = new FileOutputStream(new File(getContext().getFilesDir()
                    + File.separator + "cache" + File.separator + city + File.separator + safeName))) {
                // The content is encoded with the platform default charset, the same one readFile
                // uses to decode it.
                writer.write(data.getBytes());
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads cache/<city>/<fileName> in 1024-byte chunks; on any exception the trace is printed and
     * the text read so far, possibly empty, is returned.
     */
    private String readFile(String fileName){
        StringBuffer contents = new StringBuffer("");
        try {
            FileInputStream fIn = new FileInputStream(new File(getContext().getFilesDir()
                    + File.separator + "cache" + File.separator + city
                                                                        + File.separator + fileName));

            byte[] buffer = new byte[1024];
            int n;
            while ((n = fIn.read(buffer)) != -1)
            {
                contents.append(new String(buffer, 0, n));
            }
            fIn.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contents.toString();
    }

    /**
     * Blocks until the ping process exits, and loadNews calls it only from a background thread.
     * Exit code 0 means a reply came back; any other code, an exec failure or an interruption
     * yields false.
     */
    public boolean isOnline() {
        Runtime runtime = Runtime.getRuntime();
        try {
            // the ping command is a setting (system property quizography.ping) for hosts without the device's ping
            Process ipProcess = runtime.exec(System.getProperty("quizography.ping", "/system/bin/ping -c 1 8.8.8.8"));
            int     exitValue = ipProcess.waitFor();
            return (exitValue == 0);
        } catch (IOException e)          { e.printStackTrace(); }
        catch (InterruptedException e) { e.printStackTrace(); }

        return false;
    }
}
