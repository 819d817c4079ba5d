/*
 * Builds the per-socket notify function stored in the emitter map. Given a message vector of
 * event, data and an optional channel, it writes a JSON object and enqueues it on the connection.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$wrap_notify_peer extends AFunction
{
	public static final Var enqueueVar = RT.var("lamina.core", "enqueue");
	public static final Var writeStrVar = RT.var("clojure.data.json", "write-str");

public Object invoke(final Object conn, Object socketId) {
	return new AFunction() {
		public Object invoke(Object message) {
			IPersistentMap json = RT.map("event", RT.nth(message, 0), "data", RT.nth(message, 1));
			// A two-element vector gives the default nil, so app-wide messages carry no channel
			// key; for example, ["e" "hi"] becomes {"event":"e","data":"hi"}.
			Object channelId = RT.nth(message, 2, null);
			if (channelId != null)
				json = json.assoc("channel", channelId);
			return ((IFn)enqueueVar.getRawRoot()).invoke(conn, ((IFn)writeStrVar.getRawRoot()).invoke(json));
		}
	};
}
}
