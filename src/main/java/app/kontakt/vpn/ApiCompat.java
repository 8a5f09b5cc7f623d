/*
 * Static one-line wrappers around Android and java.util.concurrent calls: JobInfo trigger content
 * URIs and delays, EditorInfo hint locales, LocaleList and PointerIcon creation, stopping a
 * foreground service, and a spliterator over a BaseCollection. The one method with logic is
 * shutdownAndAwait, which shuts an executor down and blocks the calling thread until it has
 * terminated.
 */
package app.kontakt.vpn;

import android.app.Service;
import android.app.job.JobInfo;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.view.PointerIcon;
import android.view.inputmethod.EditorInfo;

import containers.BaseCollection;

import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.IntConsumer;

public abstract class ApiCompat {
   public static void accept(IntConsumer consumer, int value) {
      consumer.accept(value);
   }

   public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
      builder.addTriggerContentUri(uri);
   }

   public static void clearHintLocales(EditorInfo info) {
      info.hintLocales = null;
   }

   public static PointerIcon getSystemPointerIcon(Context context) {
      return PointerIcon.getSystemIcon(context, 1000);
   }

   public static LocaleList newLocaleList(Locale[] locales) {
      return new LocaleList(locales);
   }

   public static void noOp() {
   }

   public static void noOpCompat() {
   }

   public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
      return new JobInfo.TriggerContentUri(uri, flags);
   }

   public static void setHintLocales(EditorInfo info, LocaleList hintLocales) {
      info.hintLocales = hintLocales;
   }

   public static void setTriggerContentMaxDelay(JobInfo.Builder builder, long delay) {
      builder.setTriggerContentMaxDelay(delay);
   }

   public static void setTriggerContentUpdateDelay(JobInfo.Builder builder, long delay) {
      builder.setTriggerContentUpdateDelay(delay);
   }

   public static void shutdownAndAwait(ExecutorService service) {
      // Above API 23 the common ForkJoinPool is skipped, since it cannot be shut down and the wait
      // loop below would not end for it.
      if (Build.VERSION.SDK_INT <= 23 || service != ForkJoinPool.commonPool()) {
         boolean terminated = service.isTerminated();
         if (!terminated) {
            service.shutdown();
            boolean interrupted = false;

            // Keep waiting after an interrupt, but force shutdown once and restore the flag afterwards
            while (!terminated) {
               try {
                  // The one-day timeout only bounds each single wait; the loop keeps waiting until
                  // termination is reported.
                  terminated = service.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  // Only the first interrupt escalates to shutdownNow; the interrupt flag is set
                  // again after the loop so callers still see it.
                  if (!interrupted) {
                     service.shutdownNow();
                     interrupted = true;
                  }
               }
            }

            if (interrupted) {
               Thread.currentThread().interrupt();
            }
         }
      }
   }

   public static void stopForegroundService(Service service) {
      service.stopForeground(1);
   }

   // Characteristics: ORDERED | NONNULL | IMMUTABLE
   public static Spliterator spliteratorOf(BaseCollection collection) {
      // Spliterators.spliterator takes its size from the collection's size() and also reports
      // SIZED and SUBSIZED.
      return Spliterators.spliterator(collection, 1296);
   }
}
