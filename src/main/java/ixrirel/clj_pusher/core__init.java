/*
 * Defines the namespace ixrirel.clj-pusher.core when the class initialises. The static block runs
 * __init0, which looks up every Var, keyword and metadata map into static fields. It then pushes
 * namespace and loader bindings, runs load and pops them. load switches into the namespace and
 * pins the root of *out*. It then gives each Var its metadata and binds its root to a function
 * object or, for main-routes, to a built route value, ending with -main. load reads only fields
 * that __init0 sets, so the order in the static block must stay __init0 then load.
 */
package ixrirel.clj_pusher;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init 
{
public static void load() {
	((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
	new core$loading__4784__auto__().invoke();
	((IFn)alterVarRootVar.getRawRoot()).invoke(outVar, ((IFn)constantlyVar.getRawRoot()).invoke(outVar.get()));
	// emitter receives only metadata marked :declared and gets no root binding in this method.
	emitterVar.setMeta((IPersistentMap)emitterMeta);
	new core$fn__13730().invoke();
	wrapNotifyPeerVar.setMeta((IPersistentMap)wrapNotifyPeerMeta);
	// Each Var's metadata is replaced before its root is bound, and every bound value is a fresh
	// function instance.
	wrapNotifyPeerVar.bindRoot(new core$wrap_notify_peer());
	peerConnectedVar.setMeta((IPersistentMap)peerConnectedMeta);
	peerConnectedVar.bindRoot(new core$peer_connected());
	peerDisconnectedVar.setMeta((IPersistentMap)peerDisconnectedMeta);
	peerDisconnectedVar.bindRoot(new core$peer_disconnected());
	propagateVar.setMeta((IPersistentMap)propagateMeta);
	propagateVar.bindRoot(new core$propagate());
	subscribeChannelVar.setMeta((IPersistentMap)subscribeChannelMeta);
	subscribeChannelVar.bindRoot(new core$subscribe_channel());
	sendDataVar.setMeta((IPersistentMap)sendDataMeta);
	sendDataVar.bindRoot(new core$send_data());
	asyncHandlerVar.setMeta((IPersistentMap)asyncHandlerMeta);
	asyncHandlerVar.bindRoot(new core$async_handler());
	websocketHandlerVar.setMeta((IPersistentMap)websocketHandlerMeta);
	websocketHandlerVar.bindRoot(new core$websocket_handler());
	indexPageVar.setMeta((IPersistentMap)indexPageMeta);
	indexPageVar.bindRoot(new core$index_page());
	mainRoutesVar.setMeta((IPersistentMap)mainRoutesMeta);
	// main-routes is one handler value, not a function definition. routes tries its four handlers
	// in order: GET /app/:app_id, GET /, static resources under /assets, then a not-found reply
	// "Page not found". The first non-nil response wins, so not-found must stay last. For GET
	// /app/42, the first route matches with :app_id "42".
	mainRoutesVar.bindRoot(((IFn)routesVar.getRawRoot()).invoke(((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/app/:app_id")
	, new core$fn__13769()), ((IFn)makeRouteVar.getRawRoot()).invoke(getKeyword, ((IFn)routeCompileVar.getRawRoot()).invoke("/")
	, new core$fn__13772()), ((IFn)resourcesVar.getRawRoot()).invoke("/assets"), ((IFn)notFoundVar.getRawRoot()).invoke("Page not found")));
	// Like emitter, nrepl-server gets :declared metadata but no root binding here.
	nreplServerVar.setMeta((IPersistentMap)nreplServerMeta);
	initializeNreplServerVar.setMeta((IPersistentMap)initializeNreplServerMeta);
	initializeNreplServerVar.bindRoot(new core$initialize_nrepl_server());
	startWebsocketServerVar.setMeta((IPersistentMap)startWebsocketServerMeta);
	startWebsocketServerVar.bindRoot(new core$start_websocket_server());
	mainVar.setMeta((IPersistentMap)mainMeta);
	// -main is bound last, so core.main sees it bound only once the whole load has finished.
	mainVar.bindRoot(new core$_main());
}
public static void __init0()
{
	// RT.var looks up, or creates, each Var by namespace and name; nothing is invoked here, so the
	// order only matters for fields later entries reuse.
	inNsVar = (clojure.lang.Var)RT.var("clojure.core", "in-ns");
	nsSymbol = Symbol.intern(null, "ixrirel.clj-pusher.core");
	alterVarRootVar = (clojure.lang.Var)RT.var("clojure.core", "alter-var-root");
	outVar = (clojure.lang.Var)RT.var("clojure.core", "*out*");
	constantlyVar = (clojure.lang.Var)RT.var("clojure.core", "constantly");
	emitterVar = (clojure.lang.Var)RT.var("ixrirel.clj-pusher.core", "emitter");
	fileKeyword = (clojure.lang.Keyword)RT.keyword(null, "file");
	lineKeyword = (clojure.lang.Keyword)RT.keyword(null, "line");
	// Source line stored under :line in the metadata map; autoboxed to an Integer because the
	// field is Object.
	emitterLine = 23;
	declaredKeyword = (clojure.lang.Keyword)RT.keyword(null, "declared");
	emitterMeta = (clojure.lang.AFn)RT.map(new Object[] {declaredKeyword, Boolean.TRUE, lineKeyword, emitterLine, fileKeyword, "ixrirel/clj_pusher/core.clj"});
	wrapNotifyPeerVar = (clojure.lang.Var)RT.var("ixrirel.clj-pusher.core", "wrap-notify-peer");
	wrapNotifyPeerLine = 26;
	arglistsKeyword = (clojure.lang.Keyword)RT.keyword(null, "arglists");
	// :arglists is a list holding one vector of symbols per arity; here one arity with two
	// parameters.
	wrapNotifyPeerArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "conn"), Symbol.intern(null, "socket-id")})));
	wrapNotifyPeerMeta = (clojure.lang.AFn)RT.map(new Object[] {arglistsKeyword, wrapNotifyPeerArglists, lineKeyword, wrapNotifyPeerLine, fileKeyword, "ixrirel/clj_pusher/core.clj"});
	peerConnectedVar = (clojure.lang.Var)RT.var("ixrirel.clj-pusher.core", "peer-connected");
	peerConnectedLine = 39;
	peerConnectedArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "conn"), Symbol.intern(null, "app-id"), Symbol.intern(null, "socket-id")})));
	peerConnectedMeta = (clojure.lang.AFn)RT.map(new Object[] {arglistsKeyword, peerConnectedArglists, lineKeyword, peerConnectedLine, fileKeyword, "ixrirel/clj_pusher/core.clj"});
	peerDisconnectedVar = (clojure.lang.Var)RT.var("ixrirel.clj-pusher.core", "peer-disconnected");
	peerDisconnectedLine = 45;
	// The app-id symbol carries {:tag String} metadata, recording a String type hint on that
	// parameter.
	peerDisconnectedArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "conn"), Symbol.intern(null, "app-id").withMeta(RT.map(new Object[] {RT.keyword(null, "tag"), Symbol.intern(null, "String")})), Symbol.intern(null, "socket-id")})));
	peerDisconnectedMeta = (clojure.lang.AFn)RT.map(new Object[] {arglistsKeyword, peerDisconnectedArglists, lineKeyword, peerDisconnectedLine, fileKeyword, "ixrirel/clj_pusher/core.clj"});
	propagateVar = (clojure.lang.Var)RT.var("ixrirel.clj-pusher.core", "propagate");
	propagateLine = 55;
	// Two arities are listed, the four-argument form first and then the three-argument form
	// without channel-id.
	propagateArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "event"), Symbol.intern(null, "data"), Symbol.intern(null, "app-id"), Symbol.intern(null, "channel-id")}), RT.vector(new Object[] {Symbol.intern(null, "event"), Symbol.intern(null, "data"), Symbol.intern(null, "app-id")})));
	propagateMeta = (clojure.lang.AFn)RT.map(new Object[] {arglistsKeyword, propagateArglists, lineKeyword, propagateLine, fileKeyword, "ixrirel/clj_pusher/core.clj"});
	subscribeChannelVar = (clojure.lang.Var)RT.var("ixrirel.clj-pusher.core", "subscribe-channel");
	subscribeChannelLine = 61;
	subscribeChannelArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "conn"), Symbol.intern(null, "app-id"), Symbol.intern(null, "socket-id"), Symbol.intern(null, "channel-id")})));
	subscribeChannelMeta = (clojure.lang.AFn)RT.map(new Object[] {arglistsKeyword, subscribeChannelArglists, lineKeyword, subscribeChannelLine, fileKeyword, "ixrirel/clj_pusher/core.clj"});
	sendDataVar = (clojure.lang.Var)RT.var("ixrirel.clj-pusher.core", "send-data");
	sendDataLine = 69;
	sendDataArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "app-id"), Symbol.intern(null, "channel-id"), Symbol.intern(null, "data")})));
	sendDataMeta = (clojure.lang.AFn)RT.map(new Object[] {arglistsKeyword, sendDataArglists, lineKeyword, sendDataLine, fileKeyword, "ixrirel/clj_pusher/core.clj"});
	asyncHandlerVar = (clojure.lang.Var)RT.var("ixrirel.clj-pusher.core", "async-handler");
	asyncHandlerLine = 80;
	asyncHandlerArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "response-channel"), Symbol.intern(null, "request")})));
	asyncHandlerMeta = (clojure.lang.AFn)RT.map(new Object[] {arglistsKeyword, asyncHandlerArglists, lineKeyword, asyncHandlerLine, fileKeyword, "ixrirel/clj_pusher/core.clj"});
	websocketHandlerVar = (clojure.lang.Var)RT.var("ixrirel.clj-pusher.core", "websocket-handler");
	websocketHandlerLine = 86;
	websocketHandlerArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "conn"), Symbol.intern(null, "request")})));
	websocketHandlerMeta = (clojure.lang.AFn)RT.map(new Object[] {arglistsKeyword, websocketHandlerArglists, lineKeyword, websocketHandlerLine, fileKeyword, "ixrirel/clj_pusher/core.clj"});
	indexPageVar = (clojure.lang.Var)RT.var("ixrirel.clj-pusher.core", "index-page");
	indexPageLine = 112;
	indexPageArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "request")})));
	indexPageMeta = (clojure.lang.AFn)RT.map(new Object[] {arglistsKeyword, indexPageArglists, lineKeyword, indexPageLine, fileKeyword, "ixrirel/clj_pusher/core.clj"});
	mainRoutesVar = (clojure.lang.Var)RT.var("ixrirel.clj-pusher.core", "main-routes");
	mainRoutesLine = 116;
	// This map has no :arglists because main-routes holds a value rather than a function.
	mainRoutesMeta = (clojure.lang.AFn)RT.map(new Object[] {lineKeyword, mainRoutesLine, fileKeyword, "ixrirel/clj_pusher/core.clj"});
	routesVar = (clojure.lang.Var)RT.var("compojure.core", "routes");
	makeRouteVar = (clojure.lang.Var)RT.var("compojure.core", "make-route");
	getKeyword = (clojure.lang.Keyword)RT.keyword(null, "get");
	routeCompileVar = (clojure.lang.Var)RT.var("clout.core", "route-compile");
	resourcesVar = (clojure.lang.Var)RT.var("compojure.route", "resources");
	notFoundVar = (clojure.lang.Var)RT.var("compojure.route", "not-found");
	nreplServerVar = (clojure.lang.Var)RT.var("ixrirel.clj-pusher.core", "nrepl-server");
	nreplServerLine = 126;
	nreplServerMeta = (clojure.lang.AFn)RT.map(new Object[] {declaredKeyword, Boolean.TRUE, lineKeyword, nreplServerLine, fileKeyword, "ixrirel/clj_pusher/core.clj"});
	initializeNreplServerVar = (clojure.lang.Var)RT.var("ixrirel.clj-pusher.core", "initialize-nrepl-server");
	initializeNreplServerLine = 128;
	// An empty vector records a single zero-argument arity.
	initializeNreplServerArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {})));
	initializeNreplServerMeta = (clojure.lang.AFn)RT.map(new Object[] {arglistsKeyword, initializeNreplServerArglists, lineKeyword, initializeNreplServerLine, fileKeyword, "ixrirel/clj_pusher/core.clj"});
	startWebsocketServerVar = (clojure.lang.Var)RT.var("ixrirel.clj-pusher.core", "start-websocket-server");
	startWebsocketServerLine = 135;
	startWebsocketServerArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "config")})));
	startWebsocketServerMeta = (clojure.lang.AFn)RT.map(new Object[] {arglistsKeyword, startWebsocketServerArglists, lineKeyword, startWebsocketServerLine, fileKeyword, "ixrirel/clj_pusher/core.clj"});
	// Resolves the same namespace and name that core reads through Var.internPrivate, so the
	// bindRoot at the end of load is what core.main finds bound.
	mainVar = (clojure.lang.Var)RT.var("ixrirel.clj-pusher.core", "-main");
	mainLine = 145;
	mainArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {})));
	mainMeta = (clojure.lang.AFn)RT.map(new Object[] {arglistsKeyword, mainArglists, lineKeyword, mainLine, fileKeyword, "ixrirel/clj_pusher/core.clj"});
}

/**
 * These public static fields are written only by __init0 and read by load; the shown code never
 * reassigns them.
 */
public static Var inNsVar;

   public static AFn nsSymbol;

	public static  Var alterVarRootVar;

	public static Var outVar;

	public static Var constantlyVar;

	public static Var emitterVar;

	  public static Keyword fileKeyword;

	  public static Keyword lineKeyword;

	  /**
	   * Fields named Line hold boxed Integers, and fields named Arglists hold lists of symbol
	   * vectors.
	   */
	  public static Object emitterLine;

	  public static Keyword declaredKeyword;

	  public static AFn emitterMeta;

	public static Var wrapNotifyPeerVar;

	  public static Object wrapNotifyPeerLine;

	  public static Keyword arglistsKeyword;

	  public static Object wrapNotifyPeerArglists;

	  public static AFn wrapNotifyPeerMeta;

	public static Var peerConnectedVar;

	 public static Object peerConnectedLine;

	  public static Object peerConnectedArglists;

	  public static AFn peerConnectedMeta;

	public static Var peerDisconnectedVar;

	 public static Object peerDisconnectedLine;

	  public static Object peerDisconnectedArglists;

	  public static AFn peerDisconnectedMeta;

	public static Var propagateVar;

	 public static Object propagateLine;

	  public static Object propagateArglists;

	  public static AFn propagateMeta;

	public static Var subscribeChannelVar;

	 public static Object subscribeChannelLine;

	  public static Object subscribeChannelArglists;

	  public static AFn subscribeChannelMeta;

	public static Var sendDataVar;

	 public static Object sendDataLine;

	  public static Object sendDataArglists;

	  public static AFn sendDataMeta;

	public static Var asyncHandlerVar;

	 public static Object asyncHandlerLine;

	  public static Object asyncHandlerArglists;

	  public static AFn asyncHandlerMeta;

	public static Var websocketHandlerVar;

	 public static Object websocketHandlerLine;

	  public static Object websocketHandlerArglists;

	  public static AFn websocketHandlerMeta;

	public static Var indexPageVar;

	  public static Object indexPageLine;

	  public static Object indexPageArglists;

	  public static AFn indexPageMeta;

	public static Var mainRoutesVar;

	  public static Object mainRoutesLine;

	  public static AFn mainRoutesMeta;

	public static Var routesVar;

	 public static Var makeRouteVar;

	  /**
	   * The :get keyword passed to make-route restricts both app routes to GET requests.
	   */
	  public static Keyword getKeyword;

	  public static Var routeCompileVar;

	public static Var resourcesVar;

	public static Var notFoundVar;

	public static Var nreplServerVar;

	  public static Object nreplServerLine;

	  public static AFn nreplServerMeta;

	public static Var initializeNreplServerVar;

	  public static Object initializeNreplServerLine;

	  public static Object initializeNreplServerArglists;

	  public static AFn initializeNreplServerMeta;

	public static Var startWebsocketServerVar;

	  public static Object startWebsocketServerLine;

	  public static Object startWebsocketServerArglists;

	  public static AFn startWebsocketServerMeta;

	public static Var mainVar;

	  public static Object mainLine;

	  public static Object mainArglists;

	  public static AFn mainMeta;

	static {
	try{
		// __init0 must come first, because load dereferences the Vars and maps it fills; swapping
		// them would make load hit null fields.
		__init0();
		// Pushes thread bindings for the current namespace and for this class's loader, so the
		// in-ns call in load changes only this thread's binding.
		clojure.lang.Compiler.pushNSandLoader(Class.forName("ixrirel.clj_pusher.core__init").getClassLoader());
		try {
			load();
		} finally {
			// The pop runs in finally, so the pushed bindings are removed even when load throws.
			Var.popThreadBindings();
		}
	}
	catch(Throwable t)
	{
		// Any throwable, checked or not, is rethrown unwrapped; from a static initializer the JVM
		// then wraps non-Error throwables in ExceptionInInitializerError.
		throw rethrow(t);
	}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// The cast to T is erased at runtime, so a checked exception passes without wrapping or a
		// throws clause. The declared return type lets callers write throw rethrow(t).
		throw (T) t;
	}
}
