/*
 * Runnable that reports the start of an auction load, logs and reports the waterfall string, then
 * runs the auction through the manager's auction handler.
 */
package app.auction;

import android.content.Context;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.AuctionWaterfall;
import com.ironsource.mediationsdk.demandOnly.DemandOnlyManager;
import com.ironsource.mediationsdk.logger.IronLog;

public final class AuctionLoadTask implements Runnable {
   public DemandOnlyManager manager;
   public AuctionWaterfall waterfall;

   public AuctionLoadTask(DemandOnlyManager manager, AuctionWaterfall waterfall) {
      this.manager = manager;
      this.waterfall = waterfall;
   }

   @Override
   public final void run() {
      this.manager.sendEvent(83500, (Object[][])null);
      IronLog.INTERNAL.verbose("auction waterfallString = " + this.waterfall.getWaterfallString());
      // The waterfall string goes out as the "ext1" extra; the first event carries no extras.
      Object[][] extras = new Object[][]{{"ext1", this.waterfall.getWaterfallString()}};
      this.manager.sendEvent(83510, extras);
      Context context = ContextProvider.getInstance().getApplicationContext();
      DemandOnlyManager currentManager = this.manager;
      // Runs with the application context and passes the manager itself as the last argument.
      currentManager.auctionHandler.executeAuction(context, this.waterfall, currentManager);
   }
}
