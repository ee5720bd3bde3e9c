/*
 * Wraps an Android InputContentInfo behind the ClipSource interface. The wrapped object is either
 * built from a content URI, a description and a link URI, or cast from an existing object. Each
 * accessor, and requestPermission, sends a fixed opcode to route. Its branches call the matching
 * InputContentInfo method or return the wrapped object itself.
 */
package app.core;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentWrapper implements ClipSource {
   public final InputContentInfo content;

   public InputContentWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
      this.content = new InputContentInfo(contentUri, description, linkUri);
   }

   public InputContentWrapper(Object content) {
      // A non-InputContentInfo argument throws ClassCastException here; null passes the cast and
      // fails on first use.
      this.content = (InputContentInfo)content;
   }

   private Object route(int opcode, Object... args) {
      // Starts as null so that the requestPermission branch, which produces no value, returns
      // null.
      Object result = null;
      switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 455:
            result = this.content.getContentUri();
            return result;
         case 656:
            // In the Android API, this asks for temporary read access to the content URI; it must
            // happen before the content is read.
            this.content.requestPermission();
            return result;
         case 705:
            result = this.content.getLinkUri();
            return result;
         case 856:
            // Hands back the wrapped platform object unchanged.
            result = this.content;
            return result;
         case 1269:
            result = this.content.getDescription();
            return result;
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int opcode, Object... args) {
      return this.route(opcode, args);
   }

   @Override
   public Uri getContentUri() {
      return (Uri)this.route(53011);
   }

   @Override
   public void requestPermission() {
      this.route(338516);
   }

   @Override
   public Uri getLinkUri() {
      return (Uri)this.route(304779);
   }

   @Override
   public Object getContent() {
      return (Object)this.route(222342);
   }

   @Override
   public ClipDescription getDescription() {
      return (ClipDescription)this.route(98873);
   }
}
