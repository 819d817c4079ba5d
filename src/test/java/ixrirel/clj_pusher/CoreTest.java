/*
 * Tests the server end to end on port 18080. A one-time setup loads the core namespace and starts
 * the server, and each test opens real websocket or HTTP clients, then checks both the JSON
 * received and the emitter atom. Each test uses its own app ids, so all tests share one server and
 * one emitter without seeing each other's sockets.
 */
package ixrirel.clj_pusher;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;

import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.BeforeClass;
import org.junit.Test;

// Starts the server through the loaded core class and talks to it as a client would.
public class CoreTest {
	static final HttpClient http = HttpClient.newHttpClient();

	static IFn fn(String name) {
		return (IFn)RT.var("ixrirel.clj-pusher.core", name).getRawRoot();
	}

	/**
	 * Looks up the peer map for an app and channel in the live emitter atom; a nil channel gives
	 * the app-wide slot.
	 */
	static Object peers(String app, String channel) {
		return RT.get(RT.get(((IDeref)RT.var("ixrirel.clj-pusher.core", "emitter").getRawRoot()).deref(), app), channel);
	}

	@BeforeClass
	public static void start() throws Exception {
		// Initializing this class loads the namespace, so the vars that fn reads have roots.
		Class.forName("ixrirel.clj_pusher.core");
		fn("start-websocket-server").invoke(RT.readString("{:host \"localhost\" :port 18080 :websocket true}"));
	}

	static class Client implements WebSocket.Listener {
		final BlockingQueue<String> received = new LinkedBlockingQueue<>();
		final WebSocket socket;
		final Object id;

		/**
		 * Blocks until the websocket is open, then requires the first message to be
		 * connection_established and keeps its socket id. When a channel is given, it also
		 * subscribes and waits for the exact confirmation.
		 */
		Client(String app, String channel) throws Exception {
			socket = http.newWebSocketBuilder().buildAsync(URI.create("ws://localhost:18080/app/" + app), this).get();
			Object established = RT.var("clojure.data.json", "read-str").invoke(next(5000));
			assertEquals("pusher:connection_established", RT.get(established, "event"));
			id = RT.get(RT.get(established, "data"), "socket_id");
			if (channel != null) {
				socket.sendText("{\"event\":\"pusher:subscribe\",\"data\":{\"channel\":\"" + channel + "\"}}", true).join();
				assertEquals("{\"event\":\"pusher_internal:subscription_succeeded\",\"channel\":\"" + channel + "\"}", next(5000));
			}
		}

		public CompletionStage<?> onText(WebSocket socket, CharSequence text, boolean last) {
			received.add(text.toString());
			// Requests the next message; without this call the listener stops receiving after the
			// first one.
			socket.request(1);
			return null;
		}

		String next(long millis) throws InterruptedException {
			// Returns null if nothing arrives within the wait, and the negative assertions rely on
			// that.
			return received.poll(millis, MILLISECONDS);
		}
	}

	static HttpResponse<String> get(int port, String path) throws Exception {
		return http.send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + path)).build(), HttpResponse.BodyHandlers.ofString());
	}

	@Test
	public void connectingGivesEachSocketItsOwnId() throws Exception {
		Client first = new Client("ids", null), second = new Client("ids", null);
		assertNotNull(first.id);
		assertNotEquals(first.id, second.id);
		// Both sockets sit in the app's nil slot even though neither of them subscribed.
		assertEquals(2, RT.count(peers("ids", null)));
	}

	@Test
	public void channelPushReachesOnlyThatAppsChannel() throws Exception {
		Client subscribed = new Client("a1", "c1"), unsubscribed = new Client("a1", null), otherApp = new Client("a2", "c1");
		// Sends unparseable text first, so the push below also shows that a bad message does not
		// stop delivery.
		subscribed.socket.sendText("not json", true).join();
		fn("send-data").invoke("a1", "c1", RT.map("x", 1));
		assertEquals("{\"event\":\"data\",\"data\":{\"x\":1},\"channel\":\"c1\"}", subscribed.next(5000));
		// The first negative check waits 300 ms so that a stray delivery has time to arrive; the
		// next check can then poll without waiting.
		assertNull(unsubscribed.next(300));
		assertNull(otherApp.next(0));
	}

	@Test
	public void appBroadcastReachesEverySocketOfTheApp() throws Exception {
		Client subscribed = new Client("b1", "c1"), unsubscribed = new Client("b1", null), otherApp = new Client("b2", "c1");
		fn("propagate").invoke("e", "hi", "b1");
		assertEquals("{\"event\":\"e\",\"data\":\"hi\"}", subscribed.next(5000));
		assertEquals("{\"event\":\"e\",\"data\":\"hi\"}", unsubscribed.next(5000));
		assertNull(otherApp.next(300));
	}

	@Test
	public void disconnectedSocketIsForgotten() throws Exception {
		Client leaving = new Client("d1", "c1"), staying = new Client("d1", "c1");
		leaving.socket.sendClose(WebSocket.NORMAL_CLOSURE, "").join();
		// Close handling is asynchronous, so this polls up to 50 times at 100 ms for the channel
		// to drop to one socket.
		for (int i = 0; i < 50 && RT.count(peers("d1", "c1")) > 1; i++)
			Thread.sleep(100);
		assertEquals(1, RT.count(peers("d1", "c1")));
		// The leaving socket must also be gone from the app-wide slot, not only from the channel.
		assertEquals(1, RT.count(peers("d1", null)));
		fn("send-data").invoke("d1", "c1", "after");
		fn("propagate").invoke("e", "all", "d1");
		assertEquals("{\"event\":\"data\",\"data\":\"after\",\"channel\":\"c1\"}", staying.next(5000));
		assertEquals("{\"event\":\"e\",\"data\":\"all\"}", staying.next(5000));
		assertNull(leaving.next(0));
	}

	@Test
	public void pagesAssetsAndNotFound() throws Exception {
		HttpResponse<String> index = get(18080, "/");
		assertEquals(200, index.statusCode());
		assertTrue(index.body().contains("<script src=\"/assets/application.js\">"));
		HttpResponse<String> script = get(18080, "/assets/application.js");
		assertEquals(200, script.statusCode());
		assertTrue(script.body().contains("pusher:subscribe"));
		HttpResponse<String> missing = get(18080, "/no-such-page");
		assertEquals(404, missing.statusCode());
		assertEquals("Page not found", missing.body());
	}

	@Test
	public void asyncHandlerAnswersOnItsOwnServer() throws Exception {
		// Serves async-handler alone on port 18081, so any path gets the fixed hello response.
		RT.var("aleph.http", "start-http-server").invoke(fn("async-handler"), RT.readString("{:host \"localhost\" :port 18081}"));
		HttpResponse<String> response = get(18081, "/");
		assertEquals(200, response.statusCode());
		assertEquals("Hello from clj-pusher", response.body());
	}

	@Test
	public void nreplConsoleEvaluates() throws Exception {
		fn("initialize-nrepl-server").invoke();
		Var server = RT.var("ixrirel.clj-pusher.core", "nrepl-server");
		// The nREPL server starts on its own thread, so this waits up to five seconds for the
		// nrepl-server var to get a root.
		for (int i = 0; i < 50 && !server.hasRoot(); i++)
			Thread.sleep(100);
		// Evaluates (+ 1 2) through a real nREPL client on port 7888 and expects the response
		// values [3].
		assertEquals(RT.vector(3L), RT.var("clojure.core", "load-string").invoke("(require '[clojure.tools.nrepl :as repl])"
				+ "(with-open [c (repl/connect :port 7888)] (repl/response-values (repl/message (repl/client c 5000) {:op \"eval\" :code \"(+ 1 2)\"})))"));
	}
}
