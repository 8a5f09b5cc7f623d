package app.vpn.ui;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public abstract class SettingsComponents {
   public static final long colorAccent = l1.b0_2.d(4279667711L);
   public static final long colorAccent2 = l1.b0_2.d(4282229247L);
   public static final long ColorForestGreen = l1.b0_2.d(4278934456L);
   public static final long colorSuccess = l1.b0_2.d(4287323382L);
   public static final long colorAmber = l1.b0_2.d(4289170426L);
   public static final long colorInfo = l1.b0_2.d(4284162486L);
   public static final long colorError = l1.b0_2.d(4294929250L);
   public static final long colorDanger = l1.b0_2.d(4294952043L);
   public static final long colorYellow = l1.b0_2.d(4294955130L);
   public static final long colorDisabled = l1.b0_2.d(4281722561L);
   public static final l.p_2 EaseOutCurve = new l.p_2(0.22F, 1.0F, 0.36F, 1.0F);
   public static final float RingPressedScale;
   public static final float spacingLarge;
   public static final float navBarHeight;
   public static final float contentTopPadding;
   public static final float headerHeight;
   public static final NeutralColors defaultTheme;
   public static final o0.i2_2 themeLocal;

   public static final void showSettingsSection(String title, String subtitle, boolean muted, l1.f_2 icon, y9.a_2 action, o0.g0_2 composer, int changed, int changed1) {
      composer.X(231121896);
      int dirty = changed | (composer.f(title) ? 4 : 2);
      int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.f(subtitle) ? 32 : 16) : dirty) | (composer.g(muted) ? 256 : 128);
      // Bit 8 of changed1 marks icon as defaulted. Its slot is then fixed to 0xc00, so the icon is
      // never checked, and the body below replaces it with null.
      int iconDefault = changed1 & 8;
      int dirty2;
      l1.f_2 resolvedIcon;
      if (iconDefault != 0) {
         dirty2 = dirty1 | 0xc00;
         resolvedIcon = icon;
      } else {
         resolvedIcon = icon;
         dirty2 = dirty1 | (composer.h(icon) ? 2048 : 1024);
      }
      int dirty3 = dirty2 | (composer.h(action) ? 16384 : 8192);
      // The body is skipped only when bit 0 is clear and every checked slot holds its "unchanged"
      // value: 2|16|128|1024|8192 = 9362. Any slot that reads as changed, or bit 0 being set,
      // makes the masked value differ and the card is emitted again.
      if (composer.O(dirty3 & 1, (dirty3 & 0x2493) != 9362)) {
         if (iconDefault != 0) {
            resolvedIcon = null;
         }
         l0.y0_2.a(s.p1_2.c(e1.l_2.a, 1.0F), x.e_2.a(16), l1.u_2.b(0.025F, l1.u_2.c), 0L, 0.0F, n.m_2.a(1, getBorderColor(composer)),
               y0.i_2.d(-284395667, new HomeContent(resolvedIcon, muted, action, title, subtitle), composer), composer, 12583302, 56);
      } else {
         app.kontakt.client.R();
      }
      o0.o1_2 scope = composer.r();
      if (scope != null) {
         // The restart holds resolvedIcon together with the original changed1. A defaulted icon
         // therefore becomes null again on the next pass.
         scope.d = new TitledItemContent(title, subtitle, muted, resolvedIcon, action, changed, changed1);
      }
   }

   public static final e1.o_2 withViewInsets(e1.o_2 modifier, boolean inset, y9.a_2 onClick, o0.g0_2 $composer, int $changed, int $default) {
      boolean changedTrue = true;
      // Bit 1 of $default forces inset to true, whatever the caller passed.
      if (($default & 1) != 0) {
         inset = true;
      }
      Object remembered = $composer.L();
      o0.c_2 empty = o0.j_2.a;
      // Created only while the slot holds the o0.j_2.a sentinel, so later passes reuse the same
      // interaction source instance.
      if (remembered == empty) {
         remembered = new q.k_2();
         $composer.g0(remembered);
      }
      q.k_2 interactionSource = (q.k_2) remembered;
      View view = (View) $composer.j(e2.k0_2.f);
      // The click action is rebuilt when the view reads as changed, or when onClick's slot or
      // check reports a change. Otherwise the stored HapticClickAction is reused, so it may keep
      // an older onClick.
      boolean invalid = $composer.h(view) | ((($changed & 0x380 ^ 0x180) <= 256 || !$composer.f(onClick)) && ($changed & 0x180) != 256 ? false : changedTrue);
      Object clickAction = $composer.L();
      if (invalid || clickAction == empty) {
         clickAction = new HapticClickAction(view, onClick, 0);
         $composer.g0(clickAction);
      }
      return n.m_2.i(modifier, interactionSource, inset, (y9.a_2) clickAction);
   }

   public static final void showTitle(String title, o0.g0_2 $composer, int $changed) {
      $composer.X(-89221395);
      if ($composer.O($changed & 1, ($changed & 3) != 2)) {
         long color = getPowerTopColor($composer);
         o2.n0_2 style = ((l0.f1_2) $composer.j(l0.g1_2.a)).n;
         s2.s_2 weight = s2.s_2.i;
         Text(title, s.c_2.y(e1.l_2.a, 4, 0.0F, 0.0F, 0, 6), color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, style,
               $composer, 196662, 0, 65496);
      } else {
         $app.kontakt.client.R();
      }
      o0.o1_2 scope = $composer.r();
      if (scope != null) {
         scope.d = new LabelContent($changed, 0, title);
      }
   }

   public static final void showDirectLaunchPrompt(boolean enabled, RoutingScope directLaunchScope, List allServers, ArrayList selectedServers, boolean splitAll, String searchQuery, y9.a_2 onDirectLaunchScopeSelected, y9.l_2 onSelectServerApps, y9.l_2 onRemoveServerApps, y9.l_2 onSearchQueryChanged, o0.g0_2 $composer, int $changed) {
      $composer.X(179325884);
      int dirty = $changed | ($composer.g(enabled) ? 4 : 2) | ($composer.d(directLaunchScope.ordinal()) ? 32 : 16) | ($composer.h(allServers) ? 256 : 128)
            | ($composer.h(selectedServers) ? 2048 : 1024) | ($composer.g(splitAll) ? 16384 : 8192) | ($composer.f(searchQuery) ? 131072 : 65536)
            | ($composer.h(onDirectLaunchScopeSelected) ? 1048576 : 524288) | ($composer.h(onSelectServerApps) ? 8388608 : 4194304)
            | ($composer.h(onRemoveServerApps) ? 67108864 : 33554432) | ($composer.h(onSearchQueryChanged) ? 536870912 : 268435456);
      // Ten parameters each take a three-bit slot. The all-unchanged pattern is 0x12492492 =
      // 306783378, and only a match skips the body.
      if ($composer.O(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         // The flags move onDirectLaunchScopeSelected's slot into the third-parameter position.
         // For example, 0x100000 >> 12 = 0x100, which falls inside 0x380. The slot of enabled
         // stays in 0xe.
         sectionCard(enabled, "\u0427\u0442\u043e \u043f\u0443\u0441\u043a\u0430\u0442\u044c \u043d\u0430\u043f\u0440\u044f\u043c\u0443\u044e",
               onDirectLaunchScopeSelected, true, 720, 0.0F, y0.i_2.d(-1460834630, new app.kontakt.support2.IndexedLambda(4, directLaunchScope, onSelectServerApps), $composer), null, false,
               y0.i_2.d(811932311, new SplitTunnelSection(directLaunchScope, splitAll, selectedServers, searchQuery, onSearchQueryChanged, allServers, onRemoveServerApps), $composer), $composer,
               dirty & 0xe | 0x36186c30 | dirty >> 12 & 0x380, 160);
      } else {
         $app.kontakt.client.R();
      }
      o0.o1_2 scope = $composer.r();
      if (scope != null) {
         scope.d = new ServerListSection(enabled, directLaunchScope, allServers, selectedServers, splitAll, searchQuery, onDirectLaunchScopeSelected, onSelectServerApps, onRemoveServerApps, onSearchQueryChanged, $changed);
      }
   }

   public static final l0.z0_2 createDefaultTheme(o0.g0_2 $composer) {
      l0.x_2 defaults = l0.x_2.a;
      long container = themeSecondaryColor($composer);
      // Container and selected container share one colour, as do top and card border. The position
      // of each argument in l0.x_2.c decides its role.
      long selectedContainer = themeSecondaryColor($composer);
      long content = getPowerMiddleColor($composer);
      long white = l1.u_2.c;
      long borderStrong = l1.u_2.b(0.03F, white);
      long borderFaint = l1.u_2.b(0.025F, white);
      long glassSurfaceAlt = l1.u_2.b(0.02F, white);
      long accent = colorAccent;
      long borderSelected = l1.u_2.b(0.7F, accent);
      long bottom = getPowerBottomColor($composer);
      long border = getBorderColor($composer);
      long top = getPowerTopColor($composer);
      long cardBorder = getPowerTopColor($composer);
      return l0.x_2.c(container, selectedContainer, content, borderStrong, borderFaint, glassSurfaceAlt, accent, borderSelected, bottom, border, colorAccent2, top, cardBorder, $composer, 2088748680);
   }

   public static final void showFirstRunModal(FirstRunState state, e1.o_2 modifier, o0.g0_2 $composer, int $changed) {
      $composer.X(639127773);
      int dirty = ($composer.h(state) ? 4 : 2) | $changed | 0x30;
      int fallbackIndex = 0;
      e1.o_2 resolvedModifier;
      // The modifier slot is forced to 0x30, so only state decides a skip: 2|16 = 18 means
      // unchanged.
      if ($composer.O(dirty & 1, (dirty & 0x13) != 18)) {
         // Both the gradient colours and the three glow alphas depend on whether the current
         // themeLocal value equals defaultTheme.
         boolean isDefaultTheme = z9.j_2.a($composer.j(themeLocal), defaultTheme);
         l1.f0_2 backgroundBrush;
         if (isDefaultTheme) {
            long top = l1.b0_2.d(4294507519L);
            l1.u_2 topColor = new l1.u_2(top);
            long middle = l1.b0_2.d(4293587708L);
            l1.u_2 middleColor = new l1.u_2(middle);
            long bottom = l1.b0_2.d(4294244605L);
            backgroundBrush = p7.g_2.k(a.a_2.G(new l1.u_2[]{topColor, middleColor, new l1.u_2(bottom)}));
         } else {
            long top = l1.b0_2.d(4278322702L);
            l1.u_2 topColor = new l1.u_2(top);
            long middle = l1.b0_2.d(4278520858L);
            l1.u_2 middleColor = new l1.u_2(middle);
            long bottom = l1.b0_2.d(4278388496L);
            backgroundBrush = p7.g_2.k(a.a_2.G(new l1.u_2[]{topColor, middleColor, new l1.u_2(bottom)}));
         }
         float firstGlowAlpha = isDefaultTheme ? 0.18F : 0.16F;
         float secondGlowAlpha = isDefaultTheme ? 0.14F : 0.18F;
         float thirdGlowAlpha = isDefaultTheme ? 0.06F : 0.08F;
         // The pulse moves between 0.6 and 1.0 over 1800 and then runs back in reverse, so it
         // never fades below 0.6.
         l.y_2 pulse = l.d_2.d(l.d_2.m("firstRunModal", $composer), 0.6F, 1.0F,
               l.d_2.l(l.d_2.o(1800, l.s_2.a, 2), l.i0_2.Reverse, 4), "firstRunPulse", $composer, 29112);
         List steps = state.steps;
         Iterator iterator = steps.iterator();
         // index of the step whose id matches the current one, or -1
         int currentIndex = 0;
         while (true) {
            if (!iterator.hasNext()) {
               currentIndex = -1;
               break;
            }
            if (z9.j_2.a(((FirstRunBootstrapStep) iterator.next()).id, state.currentStepId)) {
               break;
            }
            currentIndex++;
         }
         // A miss (-1) becomes null so that fallbackIndex 0 is used instead of a negative index.
         Integer foundIndex = currentIndex;
         if (currentIndex < 0) {
            foundIndex = null;
         }
         FirstRunBootstrapStep found = (FirstRunBootstrapStep) k9.m_2.k0(foundIndex != null ? foundIndex.intValue() : fallbackIndex, steps);
         // If the lookup at index 0 also gives null, j0 of the whole step list is used. With an
         // empty steps list the result depends on j0 alone.
         FirstRunBootstrapStep step = found == null ? (FirstRunBootstrapStep) k9.m_2.j0(state.steps) : found;
         boolean visible = state.visible;
         l.p_2 easing = l.s_2.a;
         // Enter takes 320 and exit takes 360 with the same easing, so hiding is a little slower
         // than showing.
         k.d0_2 enter = k.y_2.a(l.d_2.o(320, easing, 2), 2);
         k.e0_2 exit = k.y_2.b(l.d_2.o(360, easing, 2), 2);
         k.k_2.b(visible, s.p1_2.c, enter, exit, null,
               y0.i_2.d(-251036747, new FirstRunStep(backgroundBrush, firstGlowAlpha, secondGlowAlpha, pulse, thirdGlowAlpha, step, state), $composer), $composer,
               196608, 16);
         // After a full pass the restart gets the plain e1.l_2.a modifier, not the caller's. Only
         // a skipped pass keeps the argument.
         resolvedModifier = e1.l_2.a;
      } else {
         $app.kontakt.client.R();
         resolvedModifier = modifier;
      }
      o0.o1_2 scope = $composer.r();
      if (scope != null) {
         scope.d = new tasks.SwitchLambda($changed, 12, state, resolvedModifier);
      }
   }

   public static final void showRoutingTabs(String label, boolean selected, y9.a_2 onClick, e1.o_2 modifier, o0.g0_2 $composer, int $changed) {
      $composer.X(-987156723);
      int dirty = $changed | ($composer.g(selected) ? 32 : 16) | ($composer.h(onClick) ? 256 : 128) | ($composer.f(modifier) ? 2048 : 1024);
      // The label has no check of its own, so a skip depends on selected, onClick and modifier:
      // 16|128|1024 plus 2 = 1170.
      if ($composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
         boolean isDefaultTheme = z9.j_2.a($composer.j(themeLocal), defaultTheme);
         // Background and content colours are both animated over 240 with EaseOutCurve, so
         // selection changes blend instead of jumping.
         long targetBackground = selected ? colorAccent : l1.u_2.f;
         l.p_2 easing = EaseOutCurve;
         o0.h2_2 backgroundState = k.k0_2.a(targetBackground, l.d_2.o(240, easing, 2), "routingTabBackground", $composer, 432, 8);
         long targetContent;
         if (selected) {
            $composer.W(530179474);
            $composer.p(false);
            targetContent = l1.u_2.c;
         } else if (isDefaultTheme) {
            $composer.W(530180496);
            targetContent = themeSecondaryColor($composer);
            $composer.p(false);
         } else {
            $composer.W(530181272);
            targetContent = getPowerMiddleColor($composer);
            $composer.p(false);
         }
         o0.h2_2 contentState = k.k0_2.a(targetContent, l.d_2.o(240, easing, 2), "routingTabContent", $composer, 432, 8);
         // Inset is passed as false with $default bit 1 set. withViewInsets then overrides it to
         // true.
         e1.o_2 tabModifier = withViewInsets(n.m_2.f(i1.g_2.b(s.p1_2.d(modifier, 40), x.e_2.a(13)), ((l1.u_2) backgroundState.getValue()).a, l1.b0_2.b),
               false, onClick, $composer, dirty & 0x380, 1);
         b2.r0_2 measurePolicy = s.m_2.d(e1.b_2.h, false);
         long keyHash = $composer.T;
         // The 64-bit key is folded to an int by XOR-ing its high half into its low half. For
         // example, 0x0000000100000002 gives 3.
         int compositeKey = (int) (keyHash ^ keyHash >>> 32);
         y0.h_2 localMap = $composer.l();
         e1.o_2 materialized = e1.a_2.c(tabModifier, $composer);
         d2.h_2.a.getClass();
         d2.f_2 factory = d2.g_2.b;
         $composer.Z();
         if ($composer.S) {
            $composer.k(factory);
         } else {
            $composer.j0();
         }
         o0.p_2.x(measurePolicy, $composer, d2.g_2.f);
         o0.p_2.x(localMap, $composer, d2.g_2.e);
         o0.p_2.x(compositeKey, $composer, d2.g_2.g);
         o0.p_2.t($composer, d2.g_2.h);
         o0.p_2.x(materialized, $composer, d2.g_2.d);
         long contentColor = ((l1.u_2) contentState.getValue()).a;
         o2.n0_2 style = ((l0.f1_2) $composer.j(l0.g1_2.a)).m;
         Text(label, null, contentColor, 0L, s2.s_2.j, null, 0L, null, 0L, 2, false, 1, 0, null, style, $composer, 196614, 3120, 55258);
         $composer.p(true);
      } else {
         $app.kontakt.client.R();
      }
      o0.o1_2 scope = $composer.r();
      if (scope != null) {
         scope.d = new SettingsRowLambda(label, selected, onClick, modifier, $changed);
      }
   }

   public static final ConnectionCardState createConnectionState(long primaryLinkHint, long primaryAddressHint, long primaryRemoteHint, boolean inProgress, boolean obscurePublicAddress, boolean obfuscationEnabled, String displayStatus, String activeHint, String showActionRow, ConnectionTelemetry telemetry, ConnectionStatus connectionState) {
      return new ConnectionCardState(obscurePublicAddress, obfuscationEnabled, displayStatus, activeHint, showActionRow, telemetry, connectionState, primaryLinkHint, primaryAddressHint, primaryRemoteHint, inProgress,
            inProgress || connectionState == ConnectionStatus.Connecting || connectionState == ConnectionStatus.Updating || connectionState == ConnectionStatus.Disconnecting);
   }

   public static final void showRoutingCard(String title, y9.a_2 onBack, e1.o_2 modifier, y9.p_2 headerEnd, float horizontalPadding, float verticalPadding, y0.d_2 content, o0.g0_2 $composer, int $changed, int $default) {
      $composer.X(1110153592);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.f(title) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         dirty |= $composer.h(onBack) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         dirty |= $composer.f(modifier) ? 256 : 128;
      }
      int headerEndDefault = $default & 8;
      y9.p_2 resolvedHeaderEnd;
      if (headerEndDefault != 0) {
         dirty |= 0xc00;
         resolvedHeaderEnd = headerEnd;
      } else if (($changed & 0xc00) == 0) {
         resolvedHeaderEnd = headerEnd;
         dirty |= $composer.h(headerEnd) ? 2048 : 1024;
      } else {
         resolvedHeaderEnd = headerEnd;
      }
      int spacingDefault = $default & 0x10;
      // Bit 0x10 of $default marks horizontalPadding as defaulted. It then becomes 16 in the body,
      // and its slot is fixed to 0x6000.
      if (spacingDefault != 0) {
         dirty |= 0x6000;
      } else if (($changed & 0x6000) == 0) {
         dirty |= $composer.c(horizontalPadding) ? 16384 : 8192;
      }
      // The verticalPadding slot is always fixed to 0x30000, so that argument is never checked.
      int dirty1 = dirty | 0x30000;
      if ((0x180000 & $changed) == 0) {
         dirty1 |= $composer.h(content) ? 1048576 : 524288;
      }
      if ($composer.O(dirty1 & 1, (0x92493 & dirty1) != 599186)) {
         if (headerEndDefault != 0) {
            resolvedHeaderEnd = null;
         }
         if (spacingDefault != 0) {
            horizontalPadding = 16;
         }
         WeakHashMap insetsCache = s.z1_2.w;
         s.x1_2 statusBars = s.l0_2.f($composer).l;
         a3.c_2 density = (a3.c_2) $composer.j(e2.l1_2.h);
         // The mask test is constant, so the status bar height is always read from statusBars and
         // converted with the current density.
         float statusBarHeight = density.i0((0x10 & 0x10) != 0 ? statusBars.b(density) : 0);
         e1.o_2 rootModifier = modifier.h(s.p1_2.c);
         e1.g_2 topStart = e1.b_2.d;
         b2.r0_2 rootPolicy = s.m_2.d(topStart, false);
         long rootKeyHash = $composer.T;
         int rootKey = (int) (rootKeyHash ^ rootKeyHash >>> 32);
         y0.h_2 rootLocals = $composer.l();
         e1.o_2 rootMaterialized = e1.a_2.c(rootModifier, $composer);
         d2.h_2.a.getClass();
         d2.f_2 factory = d2.g_2.b;
         $composer.Z();
         if ($composer.S) {
            $composer.k(factory);
         } else {
            $composer.j0();
         }
         d2.e_2 setMeasurePolicy = d2.g_2.f;
         o0.p_2.x(rootPolicy, $composer, setMeasurePolicy);
         d2.e_2 setLocals = d2.g_2.e;
         o0.p_2.x(rootLocals, $composer, setLocals);
         Integer rootKeyBoxed = rootKey;
         d2.e_2 setCompositeKey = d2.g_2.g;
         o0.p_2.x(rootKeyBoxed, $composer, setCompositeKey);
         d2.d_2 applyCompositeKey = d2.g_2.h;
         o0.p_2.t($composer, applyCompositeKey);
         d2.e_2 setModifier = d2.g_2.d;
         o0.p_2.x(rootMaterialized, $composer, setModifier);
         e1.g_2 topCenter = e1.b_2.e;
         e1.l_2 modifierCompanion = e1.l_2.a;
         e1.o_2 aligned = s.c_2.e(modifierCompanion, topCenter);
         // Content is capped at 460 wide, centred at the top, and then padded 18 on each side.
         float maxContentWidth = 460;
         e1.o_2 sized = s.p1_2.b(s.p1_2.c(s.p1_2.k(aligned, maxContentWidth), 1.0F), 1.0F);
         float sidePadding = 18;
         e1.o_2 scrolled = n.m_2.q(s.c_2.w(sidePadding, 0.0F, 2, sized), n.m_2.n($composer));
         float bottomPadding = RingPressedScale;
         verticalPadding = contentTopPadding;
         e1.o_2 padded = s.c_2.y(scrolled, 0.0F, verticalPadding, 0.0F, bottomPadding, 5);
         s.f_2 arrangement = s.h_2.g(horizontalPadding);
         int contentFlags = dirty1 >> 9 & 0x1c00;
         s.s_2 columnPolicy = s.q_2.a(arrangement, e1.b_2.p, $composer, 0);
         long columnKeyHash = $composer.T;
         int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
         y0.h_2 columnLocals = $composer.l();
         e1.o_2 columnMaterialized = e1.a_2.c(padded, $composer);
         $composer.Z();
         if ($composer.S) {
            $composer.k(factory);
         } else {
            $composer.j0();
         }
         o0.p_2.x(columnPolicy, $composer, setMeasurePolicy);
         o0.p_2.x(columnLocals, $composer, setLocals);
         k.g0_2.G(columnKey, $composer, setCompositeKey, $composer, applyCompositeKey);
         o0.p_2.x(columnMaterialized, $composer, setModifier);
         // This moves content's slot from 0x380000 down to the second-parameter position and marks
         // the first as fixed. For example, 0x100000 >> 9 = 0x800, >> 6 = 0x20, |6 = 0x26.
         Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
         content.f(s.t_2.a, $composer, contentChanged);
         $composer.p(true);
         // fade behind the header, reaching up under the status bar
         e1.o_2 fadeModifier = s.p1_2.d(s.p1_2.c(s.c_2.r(0.0F, -statusBarHeight, 1, s.c_2.e(modifierCompanion, topCenter)), 1.0F), headerHeight + statusBarHeight);
         // Stops must rise from 0 to 1. Alpha goes 1, 0.99, 0.86, 0.42, then l1.u_2.f at the
         // bottom edge, so the header stays readable over content scrolled beneath it.
         Float stop0 = 0.0F;
         long solid = themeColor($composer);
         l1.u_2 solidColor = new l1.u_2(solid);
         j9.j_2 fadeStop0 = new j9.j_2(stop0, solidColor);
         Float stop1 = 0.34F;
         long fade1 = l1.u_2.b(0.99F, themeColor($composer));
         l1.u_2 fadeColor1 = new l1.u_2(fade1);
         j9.j_2 fadeStop1 = new j9.j_2(stop1, fadeColor1);
         Float stop2 = 0.58F;
         long fade2 = l1.u_2.b(0.86F, themeColor($composer));
         l1.u_2 fadeColor2 = new l1.u_2(fade2);
         j9.j_2 fadeStop2 = new j9.j_2(stop2, fadeColor2);
         Float stop3 = 0.78F;
         long fade3 = l1.u_2.b(0.42F, themeColor($composer));
         l1.u_2 fadeColor3 = new l1.u_2(fade3);
         j9.j_2 fadeStop3 = new j9.j_2(stop3, fadeColor3);
         Float stop4 = 1.0F;
         long transparent = l1.u_2.f;
         l1.u_2 transparentColor = new l1.u_2(transparent);
         s.m_2.a(n.m_2.e(fadeModifier, p7.g_2.l(new j9.j_2[]{fadeStop0, fadeStop1, fadeStop2, fadeStop3, new j9.j_2(stop4, transparentColor)}), null, 6), $composer, 0);
         // The header is drawn after the fade and the column, so it sits on top of both and shares
         // the same 460 width cap and 18 side padding.
         e1.o_2 headerModifier = s.c_2.w(sidePadding, 0.0F, 2, s.p1_2.c(s.p1_2.k(s.c_2.e(modifierCompanion, topCenter), maxContentWidth), 1.0F));
         b2.r0_2 headerPolicy = s.m_2.d(topStart, false);
         long headerKeyHash = $composer.T;
         int headerKey = (int) (headerKeyHash ^ headerKeyHash >>> 32);
         y0.h_2 headerLocals = $composer.l();
         e1.o_2 headerMaterialized = e1.a_2.c(headerModifier, $composer);
         $composer.Z();
         if ($composer.S) {
            $composer.k(factory);
         } else {
            $composer.j0();
         }
         o0.p_2.x(headerPolicy, $composer, setMeasurePolicy);
         o0.p_2.x(headerLocals, $composer, setLocals);
         k.g0_2.G(headerKey, $composer, setCompositeKey, $composer, applyCompositeKey);
         o0.p_2.x(headerMaterialized, $composer, setModifier);
         // 0x180 fixes the modifier slot, because the modifier is built here. Title, onBack and
         // headerEnd keep their own slots from dirty1.
         screenHeader(title, onBack, s.c_2.y(modifierCompanion, 0.0F, navBarHeight, 0.0F, 0.0F, 13), resolvedHeaderEnd, $composer, dirty1 & 0xe | 0x180 | dirty1 & 0x70 | dirty1 & 0x1c00);
         $composer.p(true);
         $composer.p(true);
      } else {
         $app.kontakt.client.R();
      }
      o0.o1_2 scope = $composer.r();
      if (scope != null) {
         scope.d = new RoutingCardRestart(title, onBack, modifier, resolvedHeaderEnd, horizontalPadding, verticalPadding, content, $changed, $default);
      }
   }

   public static final void showRouteRow(RoutingScope appScope, y9.l_2 onClick, e1.o_2 modifier, o0.g0_2 $composer, int $changed) {
      $composer.X(-551384591);
      // The modifier slot is fixed to 0x180, so the caller's modifier is never checked. Unchanged
      // appScope and onClick give 2|16|128 = 146.
      int dirty = $changed | ($composer.d(appScope.ordinal()) ? 4 : 2) | ($composer.h(onClick) ? 32 : 16) | 0x180;
      e1.o_2 resolvedModifier;
      if ($composer.O(dirty & 1, (dirty & 0x93) != 146)) {
         e1.l_2 modifierCompanion = e1.l_2.a;
         l0.y0_2.a(s.p1_2.c(modifierCompanion, 1.0F), x.e_2.a(16), l1.u_2.b(0.055F, l1.u_2.c), 0L, 0.0F, n.m_2.a(1, getBorderColor($composer)),
               y0.i_2.d(439509580, new tasks.SwitchLambda(15, appScope, onClick), $composer), $composer, 12583296, 56);
         resolvedModifier = modifierCompanion;
      } else {
         $app.kontakt.client.R();
         resolvedModifier = modifier;
      }
      o0.o1_2 scope = $composer.r();
      if (scope != null) {
         scope.d = new tasks.ContentRenderer(appScope, onClick, resolvedModifier, $changed, 4);
      }
   }

   public static final String getConnectionLabel(AppUiState uiState) {
      // With an LTE server a suffix is appended to the name. A null name on a non-LTE server, or
      // no active server at all, falls through to the fixed label below.
      ServerItem server = uiState.findActiveServer();
      if (server != null) {
         boolean lte = server.isLte();
         String name = server.name;
         if (lte) {
            name = name + " \u00b7 LTE";
         }
         if (name != null) {
            return name;
         }
      }
      // no active server: automatic selection
      return "\u0410\u0432\u0442\u043e";
   }
}
