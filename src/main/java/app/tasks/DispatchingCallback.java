package app.tasks;

import android.content.IntentSender;
/* Imports of the code kept as text below:
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
*/


import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.account.LoginActivity;
import com.taltevex.taltevex.mvp.camp.CampExamActivity;
import com.taltevex.taltevex.mvp.rewards.DailyRewardsActivity;

/* Imports of the code kept as text below:
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
*/
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jingbin.library.ByRecyclerView;

/* Imports of the code kept as text below:
import org.json.JSONArray;
import org.json.JSONObject;

import accessibility.ViewCommand;
*/
import rewards.DailyRewardsAdapter;
import api.ApiService;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.dialog.CampQuitDialog;
import app.dialog.DailySignDialog;
import app.dialog.DialogManager;
import app.dialog.MintSuccessDialog;
/* Imports of the code kept as text below:
import app.log.Logger2;
import app.media.CameraInstance;
import app.media.CameraLog;
import app.media.ProcessorPipeline;
import app.wallet.main.WalletPresenter;
import app.wallet.main.WalletView;
import breadcrumbs.BreadcrumbHandler;
import camp.exam.QuestionPresenter;
import camp.exam.QuestionView;
*/
import checkin.CheckInInfo;
/* Imports of the code kept as text below:
import checks.ClickThrottle;
import checks.Intrinsics;
import contexts.ContextHelper;
import download.DownloadTask;
import eventstore.StoreWork;
import functional.Mapper;
import futures.FutureAdapter;
import history.HistoryPresenter;
import history.HistoryView;
*/
import home.MainPresenter;
import app.main.MainDailySignCallback;
/* Imports of the code kept as text below:
import inputcompat.CommittedContent;
import inputcompat.ContentCommitListener;
import interop.RequestOptionsControl;
import ml.RuleModel;
import ml.Tensor;
import network.ApiService;
import overview.OverviewPresenter;
import overview.OverviewView;
import records.RecordsPresenter;
import referral.ReferralPresenter;
import referral.ReferralView;
import referral2.ReferralRecordPresenter;
import reports.TaskQueue;
*/
import logging.Logger2;
import rewards.ClaimObserver;
import rewards.DailyRewardsPresenter;
import rewards.DailyRewardsView;
/* Imports of the code kept as text below:
import rx.RxSingle;
import rxfunc.RunAction;
import rxfunc.ValueConsumer;
import rxops.SingleCreateAction;
import rxops.SingleSubscribeHelper;
import schedulers.AndroidSchedulers;
import sensors.LightSensorDefaults;
import support.ImageSource;
import support.StringBuilders;
import sync.SyncGuard;
import text.TextCharsets;
import viewcompat.ContentPayload;
import viewcompat.ViewCompatHelper;
*/
import runtime.ClickUtils;

/**
 * One class implements many callback interfaces. target holds the object each kind acts on, and
 * kind selects the branch within a method.
 *
 * Kinds its creators pass: accept (request started) 20 AirDropExamActivity's presenter, 21
 * QuizRevivingRecordPresenter, 24 ExActivationActivity's presenter; run (request finished) 17
 * QuestionPresenter, 28 ReferralRecordPresenter; onClick 18 DailySignDialog, 29
 * DailyRewardsActivity; onSuccess 19 LoginActivity; onQuit 22 CampExamActivity; 26
 * NftMarketActivity as MintSuccessDialog's listener.
 */
public final class DispatchingCallback implements
/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:
        FutureAdapter.Resolver,
        androidx.camera.core.q_2.e_2,
        Mapper,
        ContentCommitListener,
        com.applovin.exoplayer2.h.s_2.a_2,
        com.applovin.exoplayer2.c.i_2.a_2,
        DownloadTask.Callback,
        SyncGuard.Section,
        ViewCommand,
        BreadcrumbHandler,
        OnCompleteListener,
        AmbientLightManager.OnLightSensorEventListener,
        ByRecyclerView.i_2,
*/
        ByRecyclerView.OnItemClickListener,
        OnSuccessListener,
        Consumer,
        CampQuitDialog.Listener,
        MintSuccessDialog.Listener,
        Action {
    public final int kind;
    public final Object target;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onQuit() {
        ((CampExamActivity) target).finish();
    }

    /**
     * Every kind tells its presenter's view that the request has started.
     */
    @Override
    public final void accept(Object o) {
/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:
        // Every kind shows the loading state on its presenter's view. Any kind other than 20, 21,
        // 23 and 24 is treated as the wallet presenter.
        switch (kind) {
            case 20: {
                final BasePresenter presenter = (OverviewPresenter) target;
                ((OverviewView) presenter.view).showLoading();
                return;
            }
            case 21: {
                final BasePresenter presenter = (HistoryPresenter) target;
                ((HistoryView) presenter.view).showLoading();
                return;
            }
            case 23: {
                final BasePresenter presenter = (QuestionPresenter) target;
                ((QuestionView) presenter.view).showLoading();
                return;
            }
            case 24: {
                final BasePresenter presenter = (ReferralPresenter) target;
                ((ReferralView) presenter.view).showLoading();
                return;
            }
            default: {
                final BasePresenter presenter = (WalletPresenter) target;
                ((WalletView) presenter.view).showLoading();
            }
        }
*/
        ((BasePresenter) target).view.onRequestStarted();
    }

    @Override
/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:
    public final Object apply(Object o) {
        switch (kind) {
            // Stores the camera instance on the shared provider and initialises the context before
            // returning that provider.
            case 5: {
                final Context context = (Context) target;
                final androidx.camera.lifecycle.d_2 provider = androidx.camera.lifecycle.d_2.f;
                provider.e = (CameraInstance) o;
                ContextHelper.init(context);
                return provider;
            }
            default: {
                final androidx.camera.view.a_2 streamObserver = (androidx.camera.view.a_2) target;
                streamObserver.a(PreviewView.StreamState.STREAMING);
                // Marks the preview stream as STREAMING. The result carries no value.
                return null;
            }
        }
    }

    @Override
    public final void onDownloaded(File file) {
        // target is the list of tasks that receive the model once it loads.
        final List list = (List) target;
        HashMap<String, Tensor> tensors = null;
        try {
            InputStream stream = new FileInputStream(file);
            // available is taken as the whole file length, and the header and data bounds are
            // checked against it.
            int available = stream.available();
            DataInputStream dataStream = new DataInputStream(stream);
            byte[] bytes = new byte[available];
            dataStream.readFully(bytes);
            dataStream.close();
            if (available >= 4) {
                // Layout: 4-byte little-endian header length, a JSON header of name -> shape,
                // then the float data of each entry in sorted name order.
                ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                header.order(ByteOrder.LITTLE_ENDIAN);
                int headerLength = header.getInt();
                // Data starts right after the header. With a 20-byte header it starts at offset
                // 24.
                int offset = headerLength + 4;
                if (available >= offset) {
                    JSONObject shapes = new JSONObject(new String(bytes, 4, headerLength, TextCharsets.DEFAULT));
                    JSONArray names = shapes.names();
                    int count = names.length();
                    String[] keys = new String[count];
                    for (int i = 0; i < count; i++) {
                        keys[i] = names.getString(i);
                    }
                    // The float blocks are stored in sorted name order, so keys must be sorted
                    // before walking the data.
                    if (count > 1) {
                        Arrays.sort(keys);
                    }
                    HashMap<String, Tensor> parsed = new HashMap<>();
                    boolean complete = true;
                    for (String key : keys) {
                        if (key == null) {
                            continue;
                        }
                        JSONArray dims = shapes.getJSONArray(key);
                        int[] shape = new int[dims.length()];
                        int size = 1;
                        for (int j = 0; j < shape.length; j++) {
                            shape[j] = dims.getInt(j);
                            size *= shape[j];
                        }
                        // Each element is a 4-byte float. A [2, 3] tensor has size 6 and takes 24
                        // bytes, so the next entry starts 24 bytes later.
                        int byteCount = size * 4;
                        int end = offset + byteCount;
                        // If the file is shorter than the shapes demand, parsing stops and no
                        // tensors are kept.
                        if (end > available) {
                            complete = false;
                            break;
                        }
                        ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                        data.order(ByteOrder.LITTLE_ENDIAN);
                        Tensor tensor = new Tensor(shape);
                        data.asFloatBuffer().get(tensor.data, 0, size);
                        parsed.put(key, tensor);
                        offset = end;
                    }
                    // The map is published only when every entry was read. A partial or failed
                    // parse leaves tensors null.
                    if (complete) {
                        tensors = parsed;
                    }
                }
            }
        } catch (Exception e) {
        }
        HashMap<String, Tensor> renamed = null;
        if (tensors != null) {
            renamed = new HashMap<>();
            HashMap keyRenames = RuleModel.keyRenames;
            for (Map.Entry<String, Tensor> entry : tensors.entrySet()) {
                String key = entry.getKey();
                // Keys missing from keyRenames keep their name. A key that maps to null discards
                // the whole set.
                if (keyRenames.containsKey(entry.getKey())) {
                    key = (String) keyRenames.get(entry.getKey());
                    if (key == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
        }
        RuleModel model;
        if (renamed != null) {
            // A constructor failure is treated like a bad file: no model is built.
            try {
                model = new RuleModel(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        // The tasks are handed the model only when loading succeeded, and nothing happens for them
        // otherwise.
        if (model != null) {
            for (final ModelManager.a_2 task : (List<ModelManager.a_2>) list) {
                final String s = StringBuilders.finish(new StringBuilder().append(task.a).append('_'), task.d, "_rule");
                final String c = task.c;
                final androidx.camera.lifecycle.b_2 callback = new androidx.camera.lifecycle.b_2(6, task, model);
                final File ruleFile = new File(androidx.appcompat.widget.o_2.y(), s);
                // Downloads only when a URL is given and the rule file is not already on disk.
                // Otherwise the existing path goes straight to the callback.
                if (c != null && !ruleFile.exists()) {
                    new DownloadTask(c, ruleFile, callback).execute(new String[0]);
                } else {
                    callback.onDownloaded(ruleFile);
                }
            }
        }
    }

    @Override
    public final void onImageAvailable(ImageSource imageSource) {
        switch (kind) {
            case 0: {
                final ProcessorPipeline pipeline = (ProcessorPipeline) target;
                final androidx.camera.core.n_2 image = imageSource.acquireNext();
                try {
                    pipeline.executor.execute(new TaskRunnable(7, pipeline, image));
                } catch (RejectedExecutionException ex) {
                    CameraLog.warn("CaptureProcessorPipeline", "The executor for post-processing might have been shutting down or terminated!");
                    image.close();
                }
                return;
            }
            case 1: {
                final FutureAdapter.Completer completer = (FutureAdapter.Completer) target;
                try {
                    final androidx.camera.core.n_2 image = imageSource.acquireLatest();
                    if (image != null) {
                        // If the completer was already completed, the image is not handed over and
                        // must be closed here.
                        if (!completer.set(image)) {
                            image.close();
                        }
                    } else {
                        completer.setException(new IllegalStateException("Unable to acquire image"));
                    }
                } catch (IllegalStateException cause) {
                    completer.setException(cause);
                }
                return;
            }
            default: {
                final androidx.camera.core.o_2 reader = (androidx.camera.core.o_2) target;
                // Draining happens under the reader's lock and is skipped entirely while reader.d
                // is set.
                synchronized (reader.a) {
                    if (!reader.d) {
                        int count = 0;
                        androidx.camera.core.n_2 image;
                        // Drain images until none is left or the reader's capacity is reached.
                        do {
                            image = null;
                            try {
                                image = imageSource.acquireNext();
                                if (image == null) {
                                    // Inside a do-while, continue jumps to the condition. A null
                                    // image therefore ends the drain.
                                    continue;
                                }
                            } catch (IllegalStateException cause) {
                                final String tag = CameraLog.tagFor("MetadataImageReader");
                                if (CameraLog.isLoggable(3, tag)) {
                                    Log.d(tag, "Failed to acquire next image.", cause);
                                }
                                continue;
                            }
                            count++;
                            reader.i.put(image.T().c(), image);
                            reader.i();
                        } while (image != null && count < imageSource.getMaxImages());
                    }
                }
            }
        }
    }

    @Override
    public final String resolve(FutureAdapter.Completer completer) {
        switch (kind) {
            case 1: {
                final RequestOptionsControl control = (RequestOptionsControl) this.target;
                control.executor.execute(new TaskRunnable(6, control, completer));
                // The returned strings only label the future for debugging.
                return "addCaptureRequestOptions";
            }
            case 2: {
                final ProcessorPipeline pipeline = (ProcessorPipeline) this.target;
                // The completer is stored under the same lock the pipeline uses, so close
                // completion sees it.
                synchronized (pipeline.lock) {
                    pipeline.closeCompleter = completer;
                    return "CaptureProcessorPipeline-close";
                }
            }
            case 4: {
                final androidx.camera.core.q_2 reader = (androidx.camera.core.q_2) this.target;
                synchronized (reader.a) {
                    reader.k = completer;
                    return "ProcessingImageReader-close";
                }
            }
            default: {
                final androidx.camera.view.e_2 textureView = (androidx.camera.view.e_2) this.target;
                textureView.k.set(completer);
                return "textureViewImpl_waitForNextFrame";
            }
        }
    }

    public final boolean onCommitContent(CommittedContent committed, int n, Bundle bundle) {
        final View view = (View) target;
        // On API 25 and above, bit 0x1 asks for read permission first. If the request fails, the
        // content is rejected.
        if (Build.VERSION.SDK_INT >= 25 && (n & 0x1) != 0x0) {
            try {
                committed.source.requestPermission();
            }
            catch (final Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                return false;
            }
            final InputContentInfo inputContentInfo = (InputContentInfo) committed.source.unwrap();
            // The extras are copied so the caller's bundle is not changed.
            bundle = ((bundle == null) ? new Bundle() : new Bundle(bundle));
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        final ClipData clipData = new ClipData(committed.source.getDescription(), new ClipData.Item(committed.source.getContentUri()));
        ContentPayload.Builder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentPayload.PlatformBuilder(clipData, 2);
        }
        else {
            builder = new ContentPayload.CompatBuilder(clipData, 2);
        }
        builder.setLinkUri(committed.source.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when performReceive returns null.
        return ViewCompatHelper.performReceive(view, builder.build()) == null;
    }

    @Override
    public final void f(int n) {
*/
    public final void onClick(int n) {
        switch (kind) {
            case 18: {
                final DailySignDialog dialog = (DailySignDialog) target;
                // Taps less than 800 ms apart are ignored.
                if (!ClickUtils.isFastClick(800L)) {
                    final CheckInInfo.DailyReward item = (CheckInInfo.DailyReward) dialog.items.get(n);
                    // Only an item that is claimed and in state 0 closes the dialog and triggers a
                    // refresh without forcing.
                    if (item.claimed && item.state == 0) {
                        dialog.dismiss();
                        final DailySignDialog.DailySignCallback callback = dialog.callback;
                        if (callback != null) {
                            final BaseActivity activity = ((MainDailySignCallback) callback).activity;
                            ((MainPresenter) activity.presenter).refresh(false);
                        }
                    }
                }
                return;
            }
            default: {
                final DailyRewardsActivity activity = (DailyRewardsActivity) target;
                if (ClickUtils.isFastClick(800L)) {
                    return;
                }
                final DailyRewardsAdapter adapter = activity.mDailyRewardsAdapter;
                if (adapter == null) {
                    // A missing adapter throws here, before any item lookup.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDailyRewardsAdapter");
                    throw null;
                }
                final CheckInInfo.DailyReward item = (CheckInInfo.DailyReward) adapter.items.get(n);
                if (item.claimed && item.state == 0) {
                    final DailyRewardsPresenter presenter = (DailyRewardsPresenter) activity.presenter;
                    // The claim result is observed on the main thread and bound to the view
                    // lifecycle.
                    ApiService.getApi().claimTaskReward().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((DailyRewardsView) presenter.view).bindToLifecycle())
                            .doOnSubscribe(new DispatchAdapter(presenter, 20))
                            .doFinally(new ActionFunction(presenter, 23))
                            .subscribe(new ClaimObserver(presenter));
                }
            }
        }
/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:
    }

    @Override
    public final void handle(Bundle bundle) {
        ((AnalyticsRelay) target).handler.handle(bundle);
    }

    @Override
    public final void onComplete(final Task task) {
        ((TaskQueue.Pending) target).completion.trySetResult((Object)null);
    }

    @Override
    public final void onSensorChanged(final float n) {
        LightSensorDefaults.onSensorChanged(this, n);
    }

    @Override
    public final void onSensorChanged(final boolean b, final float n) {
        DefaultCameraScan.b((DefaultCameraScan)target, b, n);
*/
    }

    @Override
    public final void onSuccess(final Object o) {
        final LoginActivity loginActivity = (LoginActivity)target;
        final BeginSignInResult beginSignInResult = (BeginSignInResult)o;
        try {
            // Request code 2 is what the activity result arrives with.
            loginActivity.startIntentSenderForResult(beginSignInResult.getPendingIntent().getIntentSender(), 2, null, 0, 0, 0);
        }
        catch (final IntentSender.SendIntentException ex) {
            DialogManager.dismissCurrent();
            Logger2.log(BaseActivity.TAG, "GOOGLE LOGIN FAILED parse data failed");
            loginActivity.showMessage(loginActivity.getString(R.string.s_http_parse_data_error));
        }
    }

/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:
    @Override
    public final void releaseOutputBuffer(final com.applovin.exoplayer2.c.i_2 buffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2)this.target, (com.applovin.exoplayer2.i.k_2)buffer);
    }

    @Override
    public final com.applovin.exoplayer2.h.s_2 createProgressiveMediaExtractor() {
        return com.applovin.exoplayer2.h.u_2.a_2.b((com.applovin.exoplayer2.e.l_2)this.target);
    }

*/
    /**
     * Every kind tells its presenter's view that the request has finished.
     */
    @Override
    public final void run() {
/* Out of the build (see README): code that no app code reaches and that cannot compile here, kept as text only:
        switch (kind) {
            // Kind 27 hides loading on the referral record view, and every other kind on the
            // records view.
            case 27:
                ((ReferralRecordPresenter) target).view.hideLoading();
                return;
            default:
                ((RecordsPresenter) target).view.hideLoading();
                return;
        }
    }

    @Override
    public final Object execute() {
        return ((StoreWork)this.target).perform();
*/
        ((BasePresenter) target).view.onNetworkConnected();
    }
}
