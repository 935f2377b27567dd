package org.ralveria.quizography;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import newsapi.NewsApiStub;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class NewsFragmentTest extends AppTestBase {
    private static final String[] VIENNA = {"Vienna hosts climate summit", "New tram line for Vienna",
            "Vienna tops liveability ranking again", "Snow closes roads around Vienna",
            "Vienna State Opera announces new season", "Vienna opens its Christmas markets"};
    private static HttpServer newsApi;

    @BeforeClass
    public static void startNewsApi() throws Exception {
        newsApi = NewsApiStub.start(Integer.getInteger("news.port"), Paths.get("stubs/articles.tsv"));
    }

    @AfterClass
    public static void stopNewsApi() {
        newsApi.stop(0);
    }

    /** The titles of the news rows, once they are there (10 s at most). */
    private String[] titles() throws InterruptedException {
        RecyclerView list = view(R.id.recycler);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        String[] titles = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < titles.length; i++) {
            list.scrollToPosition(i);
            idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            titles[i] = ((TextView) row.findViewById(R.id.news_title)).getText().toString();
        }
        return titles;
    }

    private File cache() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "cache/Vienna");
    }

    @Test
    public void onlineNewsAreListedAndTheFirstFiveCached() throws Exception {
        prefs().edit().putBoolean("caching", true).commit();
        View picked = pickCity("Vienna");
        assertEquals(activity.getColor(R.color.gold), color(picked));
        tap(R.id.news);
        assertEquals(R.id.newsFragment, destination());
        assertArrayEquals(VIENNA, titles());
        String[] cached = cache().list();
        Arrays.sort(cached);
        String[] firstFive = Arrays.copyOf(VIENNA, 5);
        Arrays.sort(firstFive);
        assertArrayEquals(firstFive, cached);
        assertEquals("Ministers meet in Vienna to discuss the energy transition in central Europe.",
                new String(Files.readAllBytes(new File(cache(), VIENNA[0]).toPath())));
    }

    @Test
    public void withoutCachingNothingIsWritten() throws Exception {
        pickCity("Vienna");
        tap(R.id.news);
        assertEquals(6, titles().length);
        assertFalse(cache().exists());
    }

    @Test
    public void offlineTheCachedNewsAreListed() throws Exception {
        String ping = System.getProperty("quizography.ping");
        System.setProperty("quizography.ping", "/nonexistent/ping -c 1 127.0.0.1");
        try {
            cache().mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(cache(), "Cached in Vienna"))) {
                out.write("Read without a connection.".getBytes());
            }
            pickCity("Vienna");
            tap(R.id.news);
            assertArrayEquals(new String[]{"Cached in Vienna"}, titles());
            assertEquals("Read without a connection.", ((TextView) activity.findViewById(R.id.news_content)).getText().toString());
        } finally {
            System.setProperty("quizography.ping", ping);
        }
    }

    @Test
    public void theScreenIsFreeWhileTheConnectionIsChecked() throws Exception {
        String ping = System.getProperty("quizography.ping");
        System.setProperty("quizography.ping", "sleep 3");
        try {
            pickCity("Vienna");
            long begun = System.nanoTime();
            tap(R.id.news);
            assertTrue(System.nanoTime() - begun < TimeUnit.MILLISECONDS.toNanos(1500));
            assertEquals(6, titles().length);
        } finally {
            System.setProperty("quizography.ping", ping);
        }
    }

    @Test
    public void leavingBeforeTheNewsArriveKeepsTheAppRunning() throws Exception {
        int port = Integer.getInteger("news.port");
        newsApi.stop(0);
        CountDownLatch asked = new CountDownLatch(1), left = new CountDownLatch(1);
        // answers only once the test has left the news screen
        HttpServer late = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        late.createContext("/", exchange -> {
            asked.countDown();
            try {
                left.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] body = "{\"articles\":[{\"title\":\"Late\",\"description\":\"Too late.\"}]}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        late.start();
        try {
            pickCity("Vienna");
            tap(R.id.news);
            while (!asked.await(50, TimeUnit.MILLISECONDS)) idle();
            activity.onBackPressed();
            idle();
            left.countDown();
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                idle();
            }
            assertEquals(R.id.playFragment, destination());
        } finally {
            left.countDown();
            late.stop(0);
            newsApi = NewsApiStub.start(port, Paths.get("stubs/articles.tsv"));
        }
    }

    @Test
    public void newsAndMapAskForACityFirst() {
        answerCityQuestion();
        String question = text(R.id.questionTxtView);
        for (int button : new int[]{R.id.news, R.id.map}) {
            tap(button);
            assertEquals(activity.getString(R.string.news_city), ShadowToast.getTextOfLatestToast());
            assertEquals(R.id.playFragment, destination());
            assertEquals(question, text(R.id.questionTxtView));
        }
    }
}
