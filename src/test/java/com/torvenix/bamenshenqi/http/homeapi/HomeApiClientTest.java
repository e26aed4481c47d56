/*
 * Checks that each HomeApiClient layout call fetches api/layout/pages/<code> with platformId,
 * terminal and statisticsNo, adds pageNum only where the call takes a page, and parses the shared
 * minimal reply.
 */
package com.torvenix.bamenshenqi.http.homeapi;

import static org.junit.Assert.assertEquals;

import com.mifa.lefeng.stub.StandInServer;
import com.mifa.lefeng.stub.TestServer;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeApiClientTest {

    @Test
    public void layoutCallsReachTheirPagesWithTheCommonParameters() {
        StandInServer server = TestServer.fresh();
        String[] codes = {"yy-exit", "yy-home", "yy-tab", "yy-peacock", "yy-topic"};
        for (String code : codes) {
            // Each page gets the same reply, with one template holding one empty data item, so
            // each call can parse it.
            server.answer("api/layout/pages/" + code, "{\"status\":1,\"content\":{\"templates\":[{\"data\":[{}]}]}}");
        }
        HomeApiClient client = HomeApiClient.getInstance();
        assertEquals(1, client.fetchExitDialog().blockingFirst().getContent().getTemplates().size());
        client.fetchHomepageData(3).blockingFirst();
        assertEquals(1, client.fetchTabIndicators("yy-tab").blockingFirst().getStatus());
        assertEquals(1, client.fetchAdvOpen().blockingFirst().getContent().getTemplates().get(0).getData().size());
        assertEquals(1, client.fetchAllTopics("yy-topic", 2).blockingFirst().getContent().getTemplates().size());

        // pageNum appears only for the homepage (3) and the topics (2); null means the query
        // parameter is absent.
        String[] pageNums = {null, "3", null, null, "2"};
        for (int i = 0; i < codes.length; i++) {
            // Indexing by i assumes the fresh server recorded exactly these five requests, in the
            // order the calls above were made.
            HttpUrl url = server.requests().get(i).getRequestUrl();
            assertEquals("/api/layout/pages/" + codes[i], url.encodedPath());
            assertEquals("4", url.queryParameter("platformId"));
            assertEquals("android", url.queryParameter("terminal"));
            assertEquals("100", url.queryParameter("statisticsNo"));
            assertEquals(pageNums[i], url.queryParameter("pageNum"));
        }
    }
}
