/*
 * Mixes unrelated static helpers with an abstract base for values read by a serialization decoder.
 * The helpers build a subscription reminder with a stable id and fire time, find a
 * system-installed emoji font provider and build its config, extract a lowercase URL scheme, add
 * keyed entries to a JSON builder, and read typed members from a kotlinx.serialization JsonObject
 * with null or default fallbacks. The instance part returns itself for nested structures, forwards
 * each indexed element read to the matching plain read, and fails untyped reads through
 * throwUntypedAccess; subclasses supply byte, short, int and long.
 */
package app.kontakt.support3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.bootstrap.SubscriptionProfile;
import app.subscription.ReminderOffset;
import app.subscription.ReminderText;
import app.subscription.SubscriptionReminder;
import app.subscription.SubscriptionType;

public abstract class JsonValue implements va.b_2, va.a_2 {
   /**
    * Appends at most one SubscriptionReminder to reminders. Nothing is added when the prefs lookup
    * for the built id yields true, or when the fire-time window has passed. All times are compared
    * in the unit of the five-minute and six-hour constants, milliseconds.
    */
   public static void addSubscriptionReminder(l9.b_2 reminders, SubscriptionProfile subscription, SubscriptionType type, ReminderOffset offset, long reminderAt, long expiresAt, long now, y9.l_2 prefs, ReminderText text) {
      String key = subscription.id;
      if (ha.m_2.s0(key)) {
         key = "subscription";
      }

      // Only characters that are safe in a reminder id are kept
      Pattern pattern = Pattern.compile("[^A-Za-z0-9_.:-]");
      // Example: an id of "a b/c" becomes "a_b_c".
      key = pattern.matcher(key).replaceAll("_");
      String typeValue = type.value;
      String offsetCode = offset.code;
      StringBuilder builder = new StringBuilder();
      builder.append("subscription-reminder-");
      builder.append(key);
      builder.append("-");
      builder.append(typeValue);
      builder.append("-");
      builder.append(offsetCode);
      builder.append("-");
      builder.append(expiresAt);
      // The id ends with expiresAt. A renewed subscription with a new expiry therefore gets a
      // fresh id, while repeated calls for the same expiry produce the same id.
      String reminderId = builder.toString();
      // The lookup result is cast and unboxed, so it must be a non-null Boolean.
      if (!(Boolean)prefs.h(reminderId)) {
         // The earliest accepted fire time is five minutes after now. Example: with now 1,000,000,
         // earliest is 1,300,000. A reminderAt of 2,000,000 fires as scheduled, while 1,200,000
         // (due in under five minutes) is moved to 1,300,000 as long as now is before expiresAt.
         long earliest = now + 300000L;
         Long fireAt;
         if (reminderAt >= earliest) {
            fireAt = reminderAt;
         } else if (now < expiresAt && now - reminderAt <= 21600000L) {
            // Missed by at most six hours and not yet expired: fire shortly after now
            fireAt = earliest;
         } else {
            // A reminder missed by more than six hours, or one whose subscription has already
            // expired, is dropped.
            fireAt = null;
         }

         if (fireAt != null) {
            int hash = reminderId.hashCode();
            // The notification number is the absolute id hash. Integer.MIN_VALUE is mapped to 0
            // because Math.abs leaves it negative.
            reminders.add(new SubscriptionReminder(reminderId, "acme-".concat(reminderId), hash == Integer.MIN_VALUE ? 0 : Math.abs(hash), fireAt, text.title, text.body));
         }
      }
   }

   /**
    * Returns null when no system emoji font provider is found or its package cannot be read.
    * Otherwise it wraps a font request built from the provider's authority, package and signing
    * certificates.
    */
   public static z3.q_2 createEmojiFontConfig(Context context) {
      w8.d_2 signatureHelper;
      // API level 28 and above pick z3.c_2, older levels w8.d_2. Either one is used only through
      // e, whose Signature array feeds the certificate list.
      if (Build.VERSION.SDK_INT >= 28) {
         signatureHelper = new z3.c_2();
      } else {
         signatureHelper = new w8.d_2();
      }

      PackageManager packageManager = context.getPackageManager();
      k8.b_2.k(packageManager, "Package manager required to locate emoji font provider");
      Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
      List<ResolveInfo> providers = packageManager.queryIntentContentProviders(intent, 0);
      Iterator<ResolveInfo> iterator = providers.iterator();
      ProviderInfo providerInfo = null;

      // Picks the first emoji font provider that is installed with the system
      while(true) {
         boolean hasNext = iterator.hasNext();
         if (!hasNext) {
            break;
         }

         ResolveInfo resolveInfo = iterator.next();
         ProviderInfo candidate = resolveInfo.providerInfo;
         if (candidate != null) {
            ApplicationInfo applicationInfo = candidate.applicationInfo;
            // Bit 1 is ApplicationInfo.FLAG_SYSTEM, so providers from user-installed apps are
            // skipped and the first system one wins.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
               providerInfo = candidate;
               break;
            }
         }
      }

      m3.e_2 fontRequest;
      if (providerInfo != null) {
         try {
            String authority = providerInfo.authority;
            String packageName = providerInfo.packageName;
            Signature[] signatures = signatureHelper.e(packageManager, packageName);
            ArrayList certificates = new ArrayList();
            int count = signatures.length;

            for(int index = 0; index < count; ++index) {
               certificates.add(signatures[index].toByteArray());
            }

            // All signatures form a single certificate set, wrapped in a one-element list.
            List certificateSets = Collections.singletonList(certificates);
            fontRequest = new m3.e_2(authority, packageName, "emojicompat-emoji-font", certificateSets, null, null);
         } catch (PackageManager.NameNotFoundException exception) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", exception);
            fontRequest = null;
         }
      } else {
         fontRequest = null;
      }

      z3.q_2 config;
      if (fontRequest != null) {
         config = new z3.q_2(new z3.p_2(context, fontRequest));
      } else {
         config = null;
      }

      return config;
   }

   public static final String extractScheme(String url) {
      int colonIndex = ha.m_2.p0(url, ':', 0, 6);
      String scheme;
      if (colonIndex <= 0) {
         scheme = null;
      } else {
         String prefix = url.substring(0, colonIndex);
         scheme = prefix.toLowerCase(Locale.ROOT);
      }

      return scheme;
   }

   /**
    * Runs block against a fresh array builder and only then stores the built array under key, so
    * all of the block's additions land as one entry.
    */
   public static final void putArray(xa.z_2 builder, String key, kotlin.jvm.functions.Function1 block) {
      xa.f_2 array = new json.JsonRoot();
      block.invoke(array);
      builder.b(key, array.b());
   }

   public static final void putBoolean(xa.z_2 builder, String key, Boolean value) {
      wa.v_2 ignored = xa.n_2.a;
      builder.b(key, new xa.s_2(value, false));
   }

   public static final void putNumber(xa.z_2 builder, String key, Number value) {
      builder.b(key, xa.n_2.a(value));
   }

   /**
    * Same pattern as putArray for a nested object: block fills a new object builder, and the built
    * result is stored under key.
    */
   public static final void putObject(xa.z_2 builder, String key, kotlin.jvm.functions.Function1 block) {
      xa.z_2 object = new json.JsonObjectBuilder();
      block.invoke(object);
      builder.b(key, object.a());
   }

   public static final void putString(xa.z_2 builder, String key, String value) {
      builder.b(key, xa.n_2.b(value));
   }

   /**
    * Hands this value to the deserializer; j routes every element read of a serializable value
    * through here.
    */
   public Object accept(ta.a_2 deserializer) {
      return deserializer.a(this);
   }

   @Override
   public va.a_2 m(ua.d_2 descriptor) {
      return this;
   }

   @Override
   public boolean c() {
      throwUntypedAccess();
      throw null;
   }

   @Override
   public boolean h(wa.l0_2 descriptor, int index) {
      // The indexed reads ignore descriptor and index and delegate to the plain read, so they
      // succeed or fail exactly like it.
      return c();
   }

   @Override
   public abstract byte o();

   @Override
   public byte i(wa.l0_2 descriptor, int index) {
      return o();
   }

   @Override
   public char e() {
      throwUntypedAccess();
      throw null;
   }

   @Override
   public char f(wa.l0_2 descriptor, int index) {
      return e();
   }

   @Override
   public double x() {
      throwUntypedAccess();
      throw null;
   }

   @Override
   public double t(wa.l0_2 descriptor, int index) {
      return x();
   }

   @Override
   public void b(ua.d_2 descriptor) {
   }

   @Override
   public float v() {
      throwUntypedAccess();
      throw null;
   }

   @Override
   public float r(wa.l0_2 descriptor, int index) {
      return v();
   }

   @Override
   public va.b_2 q(ua.d_2 descriptor) {
      return this;
   }

   @Override
   public abstract int k();

   @Override
   public va.b_2 g(wa.l0_2 descriptor, int index) {
      // q ignores the descriptor it receives, so the result is always this object.
      return q(descriptor.i(index));
   }

   @Override
   public boolean d() {
      return true;
   }

   @Override
   public int p(wa.l0_2 descriptor, int index) {
      return k();
   }

   @Override
   public abstract long a();

   @Override
   public long n(wa.l0_2 descriptor, int index) {
      return a();
   }

   @Override
   public abstract short s();

   @Override
   public short w(wa.l0_2 descriptor, int index) {
      return s();
   }

   @Override
   public String u() {
      throwUntypedAccess();
      throw null;
   }

   @Override
   public Object j(ua.d_2 descriptor, int index, ta.a_2 deserializer, Object previousValue) {
      return accept(deserializer);
   }

   /**
    * Always throws ta.c_2, with a message made of the class description followed by "can't
    * retrieve untyped values".
    */
   public void throwUntypedAccess() {
      StringBuilder message = new StringBuilder();
      message.append(z9.v_2.a(this.getClass()));
      message.append(" can't retrieve untyped values");
      throw new ta.c_2(message.toString());
   }

   /** The member under key when it is a JSON object, else null. */
   public static kotlinx.serialization.json.JsonObject requireObject(kotlinx.serialization.json.JsonObject object, String key) {
      Object value = object.get(key);
      // A member of another type, JSON null included, gives null just as a missing key does.
      return value instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) value : null;
   }

   /** The member under key when it is a JSON array, else null. */
   public static kotlinx.serialization.json.JsonArray requireArray(kotlinx.serialization.json.JsonObject object, String key) {
      Object value = object.get(key);
      return value instanceof kotlinx.serialization.json.JsonArray ? (kotlinx.serialization.json.JsonArray) value : null;
   }

   /** The object members of the array in order; null gives an empty list. */
   public static ArrayList<kotlinx.serialization.json.JsonObject> objectsOf(kotlinx.serialization.json.JsonArray array) {
      ArrayList<kotlinx.serialization.json.JsonObject> objects = new ArrayList<>();
      if (array != null) {
         // Elements that are not objects, such as strings or nested arrays, are skipped, so the
         // result can be shorter than the array.
         for (Object element : array) {
            if (element instanceof kotlinx.serialization.json.JsonObject) {
               objects.add((kotlinx.serialization.json.JsonObject) element);
            }
         }
      }
      return objects;
   }

   /** The text of the primitive under key; null when absent, JSON null or not a primitive. */
   public static String stringOrNull(kotlinx.serialization.json.JsonObject object, String key) {
      Object value = object.get(key);
      // In kotlinx.serialization JsonNull is itself a JsonPrimitive, so it is excluded explicitly;
      // otherwise a JSON null would come back as the text "null".
      if (!(value instanceof kotlinx.serialization.json.JsonPrimitive) || value instanceof kotlinx.serialization.json.JsonNull) {
         return null;
      }
      return ((kotlinx.serialization.json.JsonPrimitive) value).getContent();
   }

   /** stringOrNull, with "" for a missing value. */
   public static String requireString(kotlinx.serialization.json.JsonObject object, String key) {
      String value = stringOrNull(object, key);
      // Callers cannot tell an absent key from an empty string value.
      return value == null ? "" : value;
   }

   /** The whole number under key when it fits an int, else null. */
   public static Integer intOrNull(kotlinx.serialization.json.JsonObject object, String key) {
      String value = stringOrNull(object, key);
      // Examples: "42" gives 42, while "4.2", "abc" or "3000000000" (beyond int range) give null.
      return value == null ? null : kotlin.text.StringsKt.toIntOrNull(value);
   }

   /** True only for the JSON boolean true (or the string "true") under key. */
   public static boolean requireBoolean(kotlinx.serialization.json.JsonObject object, String key) {
      // The comparison is case-sensitive, so "TRUE", "1" or an absent key all give false.
      return "true".equals(stringOrNull(object, key));
   }
}
