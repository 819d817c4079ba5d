/*
 * Pushes data to one channel of one app as a data event, through propagate's four-argument form.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$send_data extends AFunction
{
	public static final Var propagateVar = RT.var("ixrirel.clj-pusher.core", "propagate");

public Object invoke(Object appId, Object channelId, Object data) {
	return ((IFn)propagateVar.getRawRoot()).invoke("data", data, appId, channelId);
}
}
