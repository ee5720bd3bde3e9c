/*
 * Callback contract for attaching an extraction foreground service and an asset-pack extraction
 * service, plus a generic command dispatch.
 */
package app.core;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;
import com.google.android.play.core.assetpacks.ExtractionForegroundService;

public interface ExtractionServiceListener {
  Object dispatch(int opIndex, Object... args);

  void attachForegroundService(ExtractionForegroundService foregroundService);

  void attachExtractionService(AssetPackExtractionService extractionService);

}
