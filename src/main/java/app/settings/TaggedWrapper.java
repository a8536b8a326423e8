/*
 * Holds one value whose type is fixed by the constructor and recorded in kind, and implements many
 * unrelated callback interfaces that each cast value to the type they need. A method called on a
 * wrapper of another kind fails with a ClassCastException, because no method checks kind before
 * casting. Some kinds group several methods: the session methods work together on a
 * SessionTracker; the consent methods fill an EnumMap that toString encodes; a kind-21 ContentInfo
 * builder is configured and then built into a kind-22 wrapper. The crash settings file is bound at
 * construction and read back as JSON.
 */
package app.settings;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.j0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.adjust.sdk.s0_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.m1_2;

import streams.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import menu.MenuItemModel;
import menu.MenuModel;
import menu.MenuSelectionCallback;
import menu.NestedMenuEntry;
import menu.NestedMenuPopup;
import menu.PresenterCallback;
import menu.SubMenuModel;

import analytics.AnalyticsLogger;
import analytics.ConsentParser;
import analytics.ConsentSource;
import analytics.ConsentType;
import analytics.ConsentValue;
import analytics.DefaultSettingsTransform;
import analytics.ErrorEventSink;
import analytics.EventRecorder;
import analytics.IdleConnectionPool;
import analytics.LogChannel;
import analytics.LogForwarder;
import analytics.MeasurementService;
import analytics.PersistedState;
import analytics.SessionTracker;
import analytics.SettingsV3Transform;

import widget.ActionPresenter;
import widget.ItemHoverListener;
import widget.MenuItemClickHandler;
import widget.PageChangeListener;
import widget.ToolbarMenuCallbacks;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.SuccessListener;
import tasks.SuccessRelay;
import tasks.TaskRegistry;

import content.ContentInfoAccess;
import content.ContentInfoBuilder;
import content.ContentInfoWrapper;

import profile.DiagnosticsListener;
import events.MeasurementEventListener;
import apicompat.ContentInfoHelper;
import accessibility.NodeInfo;
import accessibility.NodeProviderApi16;
import accessibility.NodeProviderApi26;
import encoding.JsonEncoderConfig;
import encoding.JsonWriterContext;
import crash.Settings;
import crash.SettingsTransform;
import timing.TimeProvider;
import storage.FileStore;
import checks.NullChecks;
import scheduling.TaskScheduler;
import threading.WorkerThreadFactory;
import inputcontent.InputContentApi25;
import holders.UriContentHolder;

// Multi-purpose holder: what value is and which methods apply depend on kind.
public class TaggedWrapper
		implements
		ViewModelProvider.Factory,
		PageChangeListener,
		ErrorEventSink,
		PresenterCallback,
		MenuSelectionCallback,
		ItemHoverListener,
		ContentInfoBuilder,
		ContentInfoAccess,
		SuccessListener,
		DiagnosticsListener
{
	/**
	 * Set once by the constructor and read only by toString; every other method trusts the type of
	 * value instead of checking this tag.
	 */
	public final int kind;
	/**
	 * Public and reassignable, so its type matches kind only as long as outside code keeps it that
	 * way; for example, kind 5 holds an EnumMap from ConsentType to ConsentSource.
	 */
	public Object value;

	/**
	 * Only kinds 5, 16, 19, 23, 25 and 26 get a value here; any other kind leaves value null. Kind
	 * 23 nests a kind-25 wrapper, so its value is a wrapper around a TaskRegistry.
	 */
	public TaggedWrapper(int kind) {
		this.kind = kind;
		switch (kind) {
		case 5:
			this.value = new EnumMap(ConsentType.class);
			return;
		case 16:
			this.value = new ConcurrentHashMap(16);
			return;
		case 19:
			this.value = new IdleConnectionPool(TaskScheduler.INSTANCE);
			return;
		case 23:
			this.value = new TaggedWrapper(25);
			return;
		case 25:
			this.value = new TaskRegistry();
			return;
		case 26:
			// API 26 and above get NodeProviderApi26 and older releases NodeProviderApi16; both
			// receive this wrapper.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				this.value = new NodeProviderApi26(this);
			} else {
				this.value = new NodeProviderApi16(this);
			}
			return;
		default:
			return;
		}
	}

	public TaggedWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
		this.kind = 28;
		// UriContentHolder is used below API 25 (N_MR1) and InputContentApi25 from API 25 on.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
			this.value = new UriContentHolder(contentUri, description, linkUri, 6);
		} else {
			this.value = new InputContentApi25(contentUri, description, linkUri);
		}
	}

	public TaggedWrapper(ModelInitializer[] initializers) {
		this.kind = 0;
		NullChecks.requireParameter(initializers, "initializers");
		// The array itself is stored, not a copy, so later changes to its elements change what
		// create finds.
		this.value = initializers;
	}

	public TaggedWrapper(WorkerThreadFactory threadFactory) {
		this.kind = 29;
		// With zero core threads and a SynchronousQueue, each task goes to an idle thread or to a
		// new one made by threadFactory, and idle threads end after 60 seconds.
		this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
	}

	/**
	 * The accessibility callbacks handle no action, report no focus and create no node.
	 */
	public boolean performAction(int virtualViewId, int action, Bundle arguments) {
		return false;
	}

	public NodeInfo findFocus(int focus) {
		return null;
	}

	public TaggedWrapper(ClipData clipData, int source) {
		this.kind = 21;
		// The builder stored here is what setFlags, setLinkUri, setExtras and build cast value to,
		// so those methods only work on kind 21.
		this.value = ContentInfoHelper.newBuilder(clipData, source);
	}

	@Override
	public void setFlags(int flags) {
		ContentInfoHelper.applyFlags((ContentInfo.Builder) value, flags);
	}

	@Override
	public void setLinkUri(Uri uri) {
		ContentInfoHelper.applyLinkUri((ContentInfo.Builder) value, uri);
	}

	@Override
	public void setExtras(Bundle bundle) {
		ContentInfoHelper.applyExtras((ContentInfo.Builder) value, bundle);
	}

	public String serialize(Object obj) {
		StringWriter stringWriter = new StringWriter();
		try {
			// value must be a JsonEncoderConfig; its encoders and null-handling flag configure a
			// fresh writer context for each call.
			JsonEncoderConfig config = (JsonEncoderConfig) value;
			JsonWriterContext context = new JsonWriterContext(stringWriter, config.objectEncoders, config.valueEncoders, config.defaultEncoder, config.ignoreNullValues);
			context.add(obj);
			context.finish();
			// Output still held by the writer is flushed into stringWriter before it is read; an
			// IOException is swallowed, so the result can be partial or empty.
			context.jsonWriter.flush();
		} catch (IOException ignored) {
		}
		return stringWriter.toString();
	}

	public NodeInfo createAccessibilityNodeInfo(int virtualViewId) {
		return null;
	}

	@Override
	public ViewModel create(Class cls, MutableExtras extras) {
		ViewModel viewModel = null;
		// The loop does not stop at the first match, so the last matching initializer creates the
		// model; an unmatched class throws.
		for (ModelInitializer initializer : (ModelInitializer[]) value) {
			if (initializer.modelClass.equals(cls)) {
				viewModel = (ViewModel) initializer.initializer.apply(extras);
			}
		}
		// An initializer that returns null counts as no match, so it also ends in the exception
		// unless another match returned a model.
		if (viewModel != null) {
			return viewModel;
		}
		throw new IllegalArgumentException("No initializer set for given class " + cls.getName());
	}

	@Override
	public void onProfileCompressed() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public void onResultReceived(int code, Object data) {
		String name;
		switch (code) {
		case 1:
			name = "RESULT_INSTALL_SUCCESS";
			break;
		case 2:
			name = "RESULT_ALREADY_INSTALLED";
			break;
		case 3:
			name = "RESULT_UNSUPPORTED_ART_VERSION";
			break;
		case 4:
			name = "RESULT_NOT_WRITABLE";
			break;
		case 5:
			name = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
			break;
		case 6:
			name = "RESULT_BASELINE_PROFILE_NOT_FOUND";
			break;
		case 7:
			name = "RESULT_IO_EXCEPTION";
			break;
		case 8:
			name = "RESULT_PARSE_EXCEPTION";
			break;
		case 10:
			name = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
			break;
		case 11:
			name = "RESULT_DELETE_SKIP_FILE_SUCCESS";
			break;
		default:
			// Unknown codes, 9 among them, log an empty message at debug but are still passed to
			// setResultCode.
			name = "";
			break;
		}
		// Only the not-found, IO and parse results carry a Throwable in data and are logged as
		// errors; the rest log at debug.
		if (code == 6 || code == 7 || code == 8) {
			Log.e("ProfileInstaller", name, (Throwable) data);
		} else {
			Log.d("ProfileInstaller", name);
		}
		((ProfileInstallReceiver) value).setResultCode(code);
	}

	/**
	 * Runs on the worker thread and, unlike refreshSession, neither updates lastActiveTimestamp
	 * nor notifies the session observer. If the session expired while the app is in the
	 * background, the pending flag stays set, so the next refreshSession starts the session.
	 */
	public void detectForeground() {
		SessionTracker tracker = (SessionTracker) value;
		tracker.checkOnWorkerThread();
		MeasurementService service = tracker.service;
		PersistedState state = service.state;
		MeasurementService.checkState(state);
		// An expired session is flagged pending first, and a new one starts only if the process is
		// currently foreground.
		if (state.isSessionExpired(System.currentTimeMillis())) {
			MeasurementService.checkState(state);
			state.newSessionPending.set(true);
			ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
			ActivityManager.getMyMemoryState(runningAppProcessInfo);
			// Only IMPORTANCE_FOREGROUND starts a session; a merely visible process or one running
			// a service does not.
			if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				AnalyticsLogger logger = service.logger;
				MeasurementService.checkLogger(logger);
				logger.info.message("Detected application was in foreground");
				startSession(System.currentTimeMillis());
			}
		}
	}

	public Settings parseSettings(JSONObject json) throws JSONException {
		// getInt throws JSONException when settings_version is missing or not a number, and that
		// exception reaches the caller.
		int version = json.getInt("settings_version");
		SettingsTransform transform;
		// Only version 3 gets SettingsV3Transform; any other version is logged as an error and
		// parsed by the default transform. Either way value must be a TimeProvider.
		if (version != 3) {
			Log.e("FirebaseCrashlytics",
					"Could not determine SettingsJsonTransform for settings version " + version
							+ ". Using default settings values.",
					null);
			transform = new DefaultSettingsTransform(24);
		} else {
			transform = new SettingsV3Transform(24);
		}
		return transform.buildFromJson((TimeProvider) value, json);
	}

	@Override
	public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
		// Closing a submenu closes the whole menu tree from its root before the presenter's
		// callback is told.
		if (menu instanceof SubMenuModel) {
			((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
		}
		PresenterCallback callback = ((ActionPresenter) value).callback;
		if (callback != null) {
			callback.onCloseMenu(menu, allMenusAreClosing);
		}
	}

	@Override
	public boolean onOpenSubMenu(MenuModel menu) {
		ActionPresenter presenter = (ActionPresenter) value;
		// Returns false for the presenter's own top-level menu. Any other menu is cast to
		// SubMenuModel, so a plain MenuModel throws ClassCastException, and a submenu without an
		// item throws NullPointerException.
		if (menu == presenter.menu) {
			return false;
		}
		Objects.requireNonNull(((SubMenuModel) menu).item);
		PresenterCallback callback = presenter.callback;
		if (callback != null) {
			return callback.onOpenSubMenu(menu);
		}
		return false;
	}

	@Override
	public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
		// Returns false when no click handler is set. Otherwise the menu providers are tried in
		// order, and the first one that reports the selection as handled stops the loop with true.
		MenuItemClickHandler clickHandler = ((ActionMenuView) value).mOnMenuItemClickListener;
		if (clickHandler != null) {
			Iterator it = ((ToolbarMenuCallbacks) clickHandler).toolbar.mMenuHostHelper.mMenuProviders.iterator();
			while (it.hasNext()) {
				if (((j0_2) it.next()).a.dispatchOptionsItemSelected()) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void onMenuModeChange(MenuModel menu) {
		// Forwards mode changes only when a builder callback is set.
		ToolbarMenuCallbacks callbacks = ((ActionMenuView) value).mMenuBuilderCallback;
		if (callbacks != null) {
			callbacks.onMenuModeChange(menu);
		}
	}

	@Override
	public void onItemHoverEnter(MenuModel menu, MenuItemModel item) {
		
		// Hover is debounced: entering an item cancels every pending hover action and schedules a
		// new one 200 ms later.
		NestedMenuPopup popup = (NestedMenuPopup) value;
		
		// Cancel all pending hover callbacks
		Handler h = popup.handler;
		
		// A null token makes Handler remove every pending callback and message, not just those for
		// this menu.
		h.removeCallbacksAndMessages(null);

		// Find the entry showing this menu
		ArrayList items = popup.shownMenus;
		int menuItemIndex = -1;
		// The popup's shownMenus list is searched for the entry whose menu is the hovered one.
		for (int i = 0, size = items.size(); i < size; i++) {
			NestedMenuEntry e = (NestedMenuEntry) items.get(i);
			if (menu == e.menu) {
				menuItemIndex = i;
				break;
			}
		}

		// A menu that is not among the shown entries schedules nothing, although earlier pending
		// actions were already cancelled.
		if (menuItemIndex == -1) {
			return;
		}

		// The entry after it, if any
		int nextIndex = menuItemIndex + 1;
		// For example, hovering in the second of three shown menus passes the third entry;
		// hovering in the last one passes null.
		NestedMenuEntry nextItem = nextIndex < items.size() ? (NestedMenuEntry) items.get(nextIndex) : null;

		// The menu is used as the token, which lets onItemHoverExit cancel just this menu's
		// pending action.
		h.postAtTime(new s0_2(this, nextItem, item, menu, 1), menu, SystemClock.uptimeMillis() + 200);
	}

	@Override
	public void onItemHoverExit(MenuModel menu, MenuItem item) {
		((NestedMenuPopup) value).handler.removeCallbacksAndMessages(menu);
	}

	/**
	 * Page-change events are ignored.
	 */
	@Override
	public void onScrollStateChanged(int state) {
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onPageScrolled(int position, float offset) {
	}

	@Override
	public void report(String origin, String message, Bundle params) {
		EventRecorder recorder = (EventRecorder) value;
		// Only a null or empty origin is accepted; any other origin throws before anything is
		// recorded.
		if (!TextUtils.isEmpty(origin)) {
			Objects.requireNonNull(recorder);
			throw new IllegalStateException("Unexpected call on client side");
		}
		// The error is recorded as an auto-sourced "_err" event with the current wall-clock time.
		recorder.logEventWithFlags("auto", "_err", params, true, true, System.currentTimeMillis());
	}

	@Override
	public void onSuccess(Object result) {
		((SuccessRelay) value).owner.target.onComplete();
	}

	/**
	 * These accessors and getWrapped expect a kind-22 wrapper, whose value is a ContentInfo.
	 */
	@Override
	public ClipData getClip() {
		return ((ContentInfo) value).getClip();
	}

	@Override
	public int getSource() {
		return ((ContentInfo) value).getSource();
	}

	@Override
	public int getFlags() {
		return ((ContentInfo) value).getFlags();
	}

	@Override
	public ContentInfo getWrapped() {
		return (ContentInfo) value;
	}

	@Override
	public ContentInfoWrapper build() {
		// Building yields a new kind-22 wrapper around the built ContentInfo, which
		// ContentInfoWrapper then wraps.
		return new ContentInfoWrapper(new TaggedWrapper(((ContentInfo.Builder) value).build()));
	}

	@Override
	public String toString() {
		switch (kind) {
		case 22:
			return "ContentInfoCompat{" + value + "}";
		case 5:
			// Kind 5 encodes as "1" followed by one source code for each ConsentType in enum
			// order. Absent types count as UNSET, so with three types and only the second set the
			// result is "1", then UNSET's code, the second source's code and UNSET's code.
			StringBuilder sb = new StringBuilder("1");
			for (ConsentType type : ConsentType.values()) {
				ConsentSource source = (ConsentSource) ((EnumMap) value).get(type);
				if (source == null)
					source = ConsentSource.UNSET;
				sb.append(source.code);
			}
			return sb.toString();
		default:
			return super.toString();
		}
	}

	public TaggedWrapper(ContentInfo contentInfo) {
		this.kind = 22;
		// A null ContentInfo is rejected here instead of failing later in the accessors.
		Objects.requireNonNull(contentInfo);
		this.value = contentInfo;
	}

	public TaggedWrapper(TaggedWrapper outer, SuccessRelay relay) {
		this.kind = 24;
		this.value = relay;
		// outer is only null-checked and is not kept; the wrapper keeps only the relay.
		Objects.requireNonNull(outer);
	}

	public TaggedWrapper(FileStore fileStore) {
		this.kind = 17;
		// readCachedSettings reads back the file named here, which lives in the store's files
		// directory.
		this.value = new File(fileStore.filesDir, "com.crashlytics.settings.json");
	}

	public TaggedWrapper(EnumMap enumMap) {
		this.kind = 5;
		// The entries are copied into a new map, so later changes to the argument do not affect
		// this wrapper.
		EnumMap copy = new EnumMap(ConsentType.class);
		this.value = copy;
		copy.putAll(enumMap);
	}

	public static TaggedWrapper fromCode(String code) {
		ConsentValue consent = ConsentValue.UNINITIALIZED;
		// Only a string of exactly one character is parsed; null, empty or longer strings give
		// UNINITIALIZED.
		if (!TextUtils.isEmpty(code) && code.length() <= 1) {
			consent = ConsentParser.parseValue(code.charAt(0));
		}
		return new TaggedWrapper(6, consent);
	}

	public void registerEventListener(MeasurementEventListener listener) {
		m1_2 measurement = (m1_2) value;
		ArrayList listeners = measurement.c;
		j1_2 wrapper;
		// The duplicate check and the insert share one lock, so concurrent registrations of an
		// equal listener add it only once; a duplicate is logged and returns early.
		synchronized (listeners) {
			for (int i = 0; i < listeners.size(); i++) {
				if (listener.equals(((Pair) listeners.get(i)).first)) {
					Log.w("FA", "OnEventListener already registered.");
					return;
				}
			}
			wrapper = new j1_2(listener);
			listeners.add(new Pair(listener, wrapper));
		}
		// A successful direct registration returns early; if nothing is available to register on,
		// or the call throws one of the listed exceptions, control falls through to the call below
		// with the same wrapper.
		if (measurement.f != null) {
			try {
				measurement.f.registerOnMeasurementEventListener(wrapper);
				return;
			} catch (RemoteException | BadParcelableException | IllegalArgumentException
					| IllegalStateException | NetworkOnMainThreadException | NullPointerException
					| SecurityException | UnsupportedOperationException ignored) {
				Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
			}
		}
		measurement.a(new com.google.android.gms.internal.measurement.y0(measurement, wrapper, 4));
	}

	public void refreshSession(long time) {
		SessionTracker tracker = (SessionTracker) value;
		tracker.checkOnWorkerThread();
		tracker.checkInitialized();
		MeasurementService service = tracker.service;
		PersistedState state = service.state;
		MeasurementService.checkState(state);
		// Expiry is checked against time before lastActiveTimestamp is overwritten with it. The
		// session starts if it just expired or if an earlier call, such as detectForeground, left
		// the pending flag set.
		if (state.isSessionExpired(time)) {
			MeasurementService.checkState(state);
			state.newSessionPending.set(true);
			service.getSessionObserver().onSessionExpired();
		}
		MeasurementService.checkState(state);
		state.lastActiveTimestamp.set(time);
		if (state.newSessionPending.get()) {
			startSession(time);
		}
	}

	public void logInternal(int level, String message, List args, boolean fromService, boolean monitored) {
		LogForwarder forwarder = (LogForwarder) value;
		AnalyticsLogger logger = forwarder.service.logger;
		MeasurementService.checkLogger(logger);
		// Pick the channel from the level and the two flags
		LogChannel channel;
		// Level 1 selects verbose, 2 the error family, 4 info and 5 the warn family; any other
		// level, including 3, selects debug. In both families fromService is checked before
		// monitored.
		int shifted = level - 1;
		if (shifted == 0) {
			channel = logger.verbose;
		} else if (shifted != 1) {
			if (shifted != 3) {
				if (shifted != 4) {
					channel = logger.debug;
				} else if (fromService) {
					channel = logger.warnService;
				} else if (!monitored) {
					channel = logger.warnNotMonitored;
				} else {
					channel = logger.warn;
				}
			} else {
				channel = logger.info;
			}
		} else if (fromService) {
			channel = logger.errorService;
		} else if (!monitored) {
			channel = logger.errorNotMonitored;
		} else {
			channel = logger.error;
		}
		// Lists of one to three arguments use the matching overload; an empty list, or one with
		// four or more items, logs only the message and drops the arguments.
		int size = args.size();
		if (size != 1) {
			if (size != 2) {
				if (size != 3) {
					channel.message(message);
					return;
				} else {
					channel.messageWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
					return;
				}
			}
			// This overload takes its arguments before the message, unlike the three-argument one.
			channel.messageWithTwoArgs(args.get(0), args.get(1), message);
			return;
		}
		channel.messageWithArg(args.get(0), message);
	}

	public void setStatus(ConsentType type, ConsentSource source) {
		((EnumMap) value).put(type, source);
	}

	public void startSession(long time) {
		SessionTracker tracker = (SessionTracker) value;
		tracker.checkOnWorkerThread();
		MeasurementService service = tracker.service;
		// Nothing happens while the service is disabled, so a pending flag set earlier stays set.
		if (service.isEnabled()) {
			PersistedState state = service.state;
			MeasurementService.checkState(state);
			state.lastActiveTimestamp.set(time);
			long elapsedRealtime = SystemClock.elapsedRealtime();
			AnalyticsLogger logger = service.logger;
			MeasurementService.checkLogger(logger);
			logger.info.messageWithArg(elapsedRealtime, "Session started, time");
			// The session id is time in whole seconds: for example, 123456 ms gives 123, which is
			// stored as the "_sid" user property, saved in state and sent with the "_s" event.
			long sessionId = time / 1000;
			EventRecorder recorder = service.recorder;
			MeasurementService.checkComponent(recorder);
			recorder.setUserProperty(time, sessionId, "auto", "_sid");
			MeasurementService.checkState(state);
			state.sessionId.set(sessionId);
			// The pending flag is cleared only after the new id is stored, and only in the enabled
			// branch.
			state.newSessionPending.set(false);
			Bundle bundle = new Bundle();
			bundle.putLong("_sid", sessionId);
			MeasurementService.checkComponent(recorder);
			recorder.logEvent(time, bundle, "auto", "_s");
			String ffr = state.ffrValue.get();
			// An "_ssr" event is logged only when a non-empty ffr value was saved.
			if (!TextUtils.isEmpty(ffr)) {
				Bundle bundle2 = new Bundle();
				bundle2.putString("_ffr", ffr);
				MeasurementService.checkComponent(recorder);
				recorder.logEvent(time, bundle2, "auto", "_ssr");
			}
		}
	}

	public void putStatusCode(ConsentType type, int code) {
		ConsentSource source;
		// Codes map as follows: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to
		// INITIALIZATION; any other code, such as 10, maps to UNSET.
		if (code != -30) {
			if (code != -20) {
				if (code == -10) {
					source = ConsentSource.MANIFEST;
				} else if (code == 0) {
					source = ConsentSource.API;
				} else if (code != 30) {
					source = ConsentSource.UNSET;
				} else {
					source = ConsentSource.INITIALIZATION;
				}
			} else {
				source = ConsentSource.API;
			}
		} else {
			source = ConsentSource.TCF;
		}

		((EnumMap) value).put(type, source);
	}

	public TaggedWrapper(int kind, Object value) {
		this.kind = kind;
		this.value = value;
	}

	/**
	 * value must be the settings File of kind 17. The method returns null when the file is
	 * missing, or when reading or parsing it throws.
	 */
	public JSONObject readCachedSettings() {
		FileInputStream fileInputStream = null;
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
		}
		try {
			File file = (File) value;
			if (!file.exists()) {
				if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
					Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
				}
				return null;
			}
			fileInputStream = new FileInputStream(file);
			return new JSONObject(StreamUtils.readFully(fileInputStream));
		} catch (Exception e) {
			Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
			return null;
		} finally {
			// The stream is closed in every path, including the one where the file was never
			// opened and the stream is still null.
			StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
		}
	}
}
