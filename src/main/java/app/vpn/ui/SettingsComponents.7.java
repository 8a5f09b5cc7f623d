package app.vpn.ui;

import app.bootstrap.ExpiryParser;
import app.bootstrap.PricingBundle;
import app.bootstrap.SubscriptionPricingPlan;
import app.bootstrap.SubscriptionProfile;
import app.bootstrap.SubscriptionStatus;
import cards.CardRestartLambda;
import collections.ListUtil;
import composables.LambdaMemo;
import composables.LocalMap;
import composables.RestartLambda;
import composables.StoredLambda;
import drawing.BorderLine;
import drawing.Borders;
import font.Weights;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import graphics.ColorKit;
import graphics.ColorTone;
import java.util.List;
import lang.Equality;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import layout.SpacerLayout;
import layout.Spacing;
import material.Surfaces;
import material.TypeScale;
import material.TypeScaleLocal;
import modifiers.Alignments;
import modifiers.EmptyModifier;
import modifiers.HorizontalAlignment;
import modifiers.ModifierMaterializer;
import modifiers.UiModifier;
import node.NodeFactory;
import node.NodeSetters;
import runtime.ComposeContext;
import runtime.ComposerConstants;
import runtime.Effects;
import runtime.EmptyMarker;
import runtime.LocalKey;
import runtime.MutableValue;
import runtime.RecomposeScopeRecord;
import shapes.CornerShapes;
import shapes.RoundedShape;
import strings.StringUtil;
import app.kontakt.support2.SuspendTaskLambda;
import app.compose.internal.SwitchingLambda;
import tasks.KeyActivationSectionUpdate;
import text.TextStyleSpec;
import units.SpUnits;

public abstract class SettingsComponents {
    public static final long colorAccent = ColorKit.fromArgb(4279667711L);
    public static final long colorAccent2 = ColorKit.fromArgb(4282229247L);
    public static final long colorDeepBlue = ColorKit.fromArgb(4278934456L);
    public static final long colorViolet = ColorKit.fromArgb(4287323382L);
    public static final long colorLavender = ColorKit.fromArgb(4289170426L);
    public static final long colorInfo = ColorKit.fromArgb(4284162486L);
    public static final long colorError = ColorKit.fromArgb(4294929250L);
    public static final long colorDanger = ColorKit.fromArgb(4294952043L);
    public static final long colorBad = ColorKit.fromArgb(4294944297L);
    public static final long colorYellow = ColorKit.fromArgb(4294955130L);
    public static final long colorDarkAmber = ColorKit.fromArgb(4291062272L);
    public static final float iconSize;
    public static final float spacingLarge;
    public static final float RingPressedScale;
    public static final ThemePalette defaultTheme;
    public static final LocalKey themeLocal;
    public static final TypeScale typography;

    public static final void SubscriptionCard(SubscriptionProfile profile, AccessKeyStatus accessStatus, String accessError, PricingBundle pricing, ComposeContext composer, int changed) {
        composer.startRestartGroup(-301638924);
        int dirty = changed | (composer.changedInstance(profile) ? 4 : 2) | (composer.changed(accessStatus.ordinal()) ? 32 : 16);
        int dirty2 = dirty | (composer.changedValue(accessError) ? 256 : 128) | (composer.changedInstance(pricing) ? 2048 : 1024);
        // Each parameter owns a 3-bit slot in dirty: 4, 32, 256 and 2048 mean changed, and 2, 16,
        // 128 and 1024 mean unchanged. The body is skipped only when bit 0 is clear and all four
        // slots report unchanged, because 0x493 masked down to 1170 (0x492) means exactly that.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // The trial length is the larger of the two trial fields on the pricing bundle.
            int trialDays = Math.max(pricing.trial.days, pricing.trialDays);
            // A null profile is treated as UNKNOWN, so subscriptionActive is then always false.
            SubscriptionStatus subscriptionStatus = profile != null ? profile.state : SubscriptionStatus.UNKNOWN;
            boolean isActive = accessStatus == AccessKeyStatus.Active;
            boolean trial = isTrial(profile);
            boolean trialAccess = isActive && trial;
            boolean subscriptionActive = isActive && subscriptionStatus == SubscriptionStatus.ACTIVE;
            int planDays;
            if (trial) {
                planDays = trialDays;
            } else {
                SubscriptionPricingPlan plan = pricing.selectedPlan();
                // With no selected plan the first listed plan is used. With no plans at all the
                // length falls back to 30 days.
                if (plan == null) {
                    plan = (SubscriptionPricingPlan) ListUtil.firstOrNull(pricing.plans);
                    if (plan == null) {
                        planDays = 30;
                    } else {
                        planDays = plan.durationDays;
                    }
                } else {
                    planDays = plan.durationDays;
                }
            }
            int ordinal = accessStatus.ordinal();
            int remainingDays;
            // Only ordinal 2 works out remaining days. Ordinals 0, 1, 3 and 4 leave it at 0, and
            // any other ordinal takes the call below and returns.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3 && ordinal != 4) {
                        androidx.lifecycle.x0_2.n();
                        return;
                    }
                    remainingDays = 0;
                } else {
                    Integer knownDays;
                    // A remainingDays value carried on the profile wins over one computed from the
                    // parsed expiry time.
                    if (profile != null && (knownDays = profile.remainingDays) != null) {
                        remainingDays = knownDays;
                    } else {
                        Integer computedDays;
                        if (profile != null) {
                            long now = System.currentTimeMillis();
                            Long expiresAt = ExpiryParser.parseExpiryMillis(profile);
                            if (expiresAt != null) {
                                // Negative time left is clamped to zero before rounding up. For
                                // example, 1 ms left gives 1 day, exactly 86 400 000 ms gives 1
                                // day, and 86 400 001 ms gives 2 days.
                                long left = expiresAt - now;
                                // Remaining time is rounded up to whole days.
                                computedDays = (int) (((left < 0L ? 0L : left) + 86399999L) / 86400000L);
                            } else {
                                computedDays = null;
                            }
                        } else {
                            computedDays = null;
                        }
                        if (computedDays != null) {
                            remainingDays = computedDays;
                        } else {
                            remainingDays = 0;
                        }
                    }
                }
            } else {
                remainingDays = 0;
            }
            // The card shows the larger of the plan length and the days left, and never less than
            // 1. For example, plan 30 and left 45 gives 45, and plan 0 and left 0 gives 1.
            int shownDays = Math.max(planDays, remainingDays);
            int displayDays = shownDays < 1 ? 1 : shownDays;
            // remainingDays is 0 for every status except ordinal 2, so an active status with any
            // other ordinal always counts as expiring soon.
            boolean expiringSoon = isActive && remainingDays >= 0 && remainingDays < 7;
            long dangerColor = SettingsComponents.colorDanger;
            AccessKeyStatus expired = AccessKeyStatus.Expired;
            // Expired takes precedence over expiring soon, and both override the normal accent.
            long accentColor = accessStatus == expired ? colorError : expiringSoon ? dangerColor : colorAccent;
            AccessKeyStatus error = AccessKeyStatus.Error;
            AccessKeyStatus checking = AccessKeyStatus.Checking;
            // The order matters: a paid active subscription is checked before trial access, and an
            // expired trial gets its own title before the generic expired title.
            String title = subscriptionActive
                    ? "Подписка активна"
                    : trialAccess ? "Доступ активен"
                    : accessStatus == expired && trial
                    ? "Пробный период истек"
                    : accessStatus == expired
                    ? "Подписка истекла"
                    : accessStatus == checking
                    ? "Проверяем подписку"
                    : accessStatus == error
                    ? "Доступ не проверен"
                    : "Нет активной подписки";
            String trialEndsAt;
            if (profile != null) {
                trialEndsAt = profile.trialEndsAtIso;
            } else {
                trialEndsAt = null;
            }
            String expiresAtIso = null;
            if (profile != null) {
                expiresAtIso = profile.expiresAtIso;
            }
            // Expiry dates are shown only when non-blank. A blank error text falls back to the
            // generic failure message.
            String subtitle = subscriptionActive && expiresAtIso != null && !StringUtil.isBlank(expiresAtIso)
                    ? "Подписка оплачена до "
                    .concat(formatDate(expiresAtIso))
                    : trialAccess && trialEndsAt != null
                    ? "Пробный период действует до "
                    .concat(formatDate(trialEndsAt))
                    : accessStatus == expired && expiresAtIso != null && !StringUtil.isBlank(expiresAtIso)
                    ? "Доступ закончился "
                    .concat(formatDate(expiresAtIso))
                    : accessStatus == checking
                    ? "Сверяем доступ с сервером"
                    : accessStatus == error
                    ? StringUtil.isBlank(accessError)
                    ? "Не удалось проверить доступ"
                    : accessError
                    : accessStatus == AccessKeyStatus.Empty
                    ? "Выберите период и подключите доступ"
                    : trialDays > 0
                    ? "Пробный период активируется сервером"
                    : "Выберите период и продлите доступ";
            // The badge colour depends on whether the theme currently provided equals
            // defaultTheme.
            boolean defaultThemeActive = Equality.equal(composer.consume(themeLocal), defaultTheme);
            long badgeColor = defaultThemeActive ? ColorKit.fromArgb(4290275840L) : dangerColor;
            Surfaces.surface(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), CornerShapes.rounded(22), ColorTone.withAlpha(0.035F, ColorTone.neutral), 0L, 0.0F, Borders.stroke(1, getPowerBottomColor(composer)),
                    LambdaMemo.remember(-1531878961, new SubscriptionCardContent(trialAccess, badgeColor, defaultThemeActive, remainingDays, displayDays, accentColor, title, subtitle), composer), composer, 12583302, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            // The restart block re-runs the card with the same arguments and the caller's original
            // change bits.
            scopeRecord.updateBlock = new CardRestartLambda(profile, accessStatus, accessError, pricing, changed);
        }
    }

    public static final void DividerLine(int changed, ComposeContext composer) {
        composer.startRestartGroup(-1209237194);
        // Only a changed value of 0 allows skipping. SectionBlock always passes 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            SpacerLayout.spacer(Borders.background(SizeModifiers.height(PaddingModifiers.paddingSymmetric(0.0F, 4, 1, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F)), 1), getPowerBottomColor(composer), ColorKit.rectangleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.updateBlock = new IntRestartLambda(changed, 5);
        }
    }

    public static final void CountBadge(int count, ComposeContext composer, int changed) {
        composer.startRestartGroup(1734463628);
        int dirty = (composer.changed(count) ? 4 : 2) | changed;
        // With a single parameter only the low slot is tested. A value of 2 means unchanged and
        // nothing is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            RoundedShape shape = CornerShapes.circle;
            long accent = SettingsComponents.colorAccent;
            long background = ColorTone.withAlpha(0.11F, accent);
            BorderLine border = Borders.stroke(1, ColorTone.withAlpha(0.25F, accent));
            StoredLambda content = LambdaMemo.remember(-1147319023, new BadgeContent(count), composer);
            Surfaces.surface(null, shape, background, colorAccent2, 0.0F, border, content, composer, 14159232, 49);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            // BadgeContent built with the change bits serves as the restart block, distinct from
            // the remembered content above.
            scopeRecord.updateBlock = new BadgeContent(count, changed);
        }
    }

    public static final void KeyActivationSection(AccessKeyClaimUiState uiState, Action0 onHeaderClick, Action1 onKeyChange, Action0 onPaste, Action0 onActivate, ComposeContext composer, int changed) {
        composer.startRestartGroup(-981692783);
        int dirty = changed | (composer.changedValue(uiState) ? 4 : 2) | (composer.changedInstance(onHeaderClick) ? 32 : 16) | (composer.changedInstance(onKeyChange) ? 256 : 128) | (composer.changedInstance(onPaste) ? 2048 : 1024)
                | (composer.changedInstance(onActivate) ? 16384 : 8192);
        // Five parameter slots are tested here, so the mask widens to 0x2493 and the unchanged
        // pattern becomes 9362.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ScreenEnvironment environment = (ScreenEnvironment) composer.consume(ScreenEnvironmentLocal.provider);
            SettingsSection(uiState.visible, "У меня есть ключ", onHeaderClick, false, 520,
                    0.0F, null, null, false, LambdaMemo.remember(1246577942, new KeySectionContent(environment, uiState, onKeyChange, onActivate, onPaste), composer), composer,
                    dirty << 3 & 0x380 | 0x30006030, 488);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.updateBlock = new KeyActivationSectionUpdate(uiState, onHeaderClick, onKeyChange, onPaste, onActivate, changed);
        }
    }

    public static final void SectionBlock(Section section, ComposeContext composer, int changed) {
        composer.startRestartGroup(317271231);
        int dirty = changed | (composer.changedInstance(section) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Extra top padding of 6 is added only when the section has a title.
            UiModifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, section.title == null ? (float) 0 : 6, 0.0F, 0.0F, 13);
            ColumnPolicy policy = ColumnPolicies.column(Spacing.spacedBy(9), Alignments.start, composer, 6);
            long keyHash = composer.compositeKeyHash;
            // The 64-bit composite key hash is folded to an int by XOR-ing its high and low
            // halves.
            int keyHashValue = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(modifier, composer);
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            // A node is created while inserting and reused otherwise. The setters below run in
            // both cases.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNodeValue(policy, composer, NodeSetters.setMeasurePolicy);
            Effects.setNodeValue(locals, composer, NodeSetters.setLocals);
            Effects.setNodeValue(keyHashValue, composer, NodeSetters.setCompositeKeyHash);
            Effects.initNode(composer, NodeSetters.applyDeferred);
            Effects.setNodeValue(materialized, composer, NodeSetters.setModifier);
            String title = section.title;
            if (title == null) {
                // The title and no-title branches use different group keys so their slots never
                // get mixed when the title appears or disappears.
                composer.startReplaceGroup(-450962865);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-450962864);
                long titleColor = themeSecondaryColor(composer);
                TextStyleSpec titleStyle = TextStyleSpec.copy(((TypeScale) composer.consume(TypeScaleLocal.local)).bodyStyle, 0L, SpUnits.sp(15), null, null, 0L, SpUnits.sp(20),
                        null, 16646141);
                StyledText(title, null, titleColor, 0L, Weights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(-845821901);
            // Each item kind composes inside its own replace group, keyed per kind.
            for (SectionItem item : (List<SectionItem>) section.items) {
                if (item instanceof Paragraph) {
                    composer.startReplaceGroup(1819513997);
                    ParagraphText(((Paragraph) item).text, composer, 0);
                    composer.endGroup(false);
                    continue;
                }
                if (item instanceof BulletList) {
                    composer.startReplaceGroup(1819516624);
                    BulletItems(((BulletList) item).entries, composer, 0);
                    composer.endGroup(false);
                    continue;
                }
                // A divider is recognised by equality with the shared instance, not by type.
                if (Equality.equal(item, DividerItem.INSTANCE)) {
                    composer.startReplaceGroup(1819519226);
                    DividerLine(0, composer);
                    composer.endGroup(false);
                    continue;
                }
                // An unrecognised item kind closes an empty group, then takes the call below and
                // returns.
                composer.startReplaceGroup(1819512141);
                composer.endGroup(false);
                androidx.lifecycle.x0_2.n();
                return;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.updateBlock = new SwitchingLambda(changed, 20, section);
        }
    }

    public static final void VpnToggleButton(MainUiState state, PowerMeta base, Action0 onPowerClick, Action0 onSubscriptionRequired, ComposeContext composer, int changed) {
        composer.startRestartGroup(-2125827497);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedValue(base) ? 32 : 16);
        // Callback slots are compared only when the caller has not already supplied their state
        // bits.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPowerClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSubscriptionRequired) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The override starts as null, meaning the base meta is shown unchanged.
            if (remembered == empty) {
                remembered = Effects.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue overrideState = (MutableValue) remembered;
            PowerOverride override = (PowerOverride) overrideState.getValue();
            Object resetEffect = composer.rememberedValue();
            // The reset effect is created once and keyed on the override value, so it restarts
            // every time the override changes.
            if (resetEffect == empty) {
                resetEffect = new SuspendTaskLambda(overrideState, null, 16);
                composer.updateRememberedValue(resetEffect);
            }
            Effects.launchedEffect(override, composer, (Action2) resetEffect);
            VpnUiState vpnState = state.vpnState;
            NetworkUiState networkState = state.networkState;
            PowerOverride currentOverride = (PowerOverride) overrideState.getValue();
            int stateBits = dirty & 0xe;
            // A state slot of 4 means the caller already reported a change. Either way the sync
            // effect is rebuilt so it captures the latest state.
            boolean stateChanged = stateBits == 4 || composer.changedInstance(state);
            Object syncEffect = composer.rememberedValue();
            if (stateChanged || syncEffect == empty) {
                syncEffect = new OverrideSyncEffect(state, overrideState, null, 3);
                composer.updateRememberedValue(syncEffect);
            }
            // The sync effect restarts whenever the VPN state, network state or current override
            // changes.
            Effects.launchedEffectWithKeys(vpnState, networkState, currentOverride, (Action2) syncEffect, composer);
            PowerOverride shownOverride = (PowerOverride) overrideState.getValue();
            PowerMeta meta;
            if (shownOverride != null) {
                ConnectionPhase connecting = ConnectionPhase.Connecting;
                PowerIcon shield = PowerIcon.Shield;
                // Overrides 0 and 1 keep the base meta and only swap the connection texts and
                // phase. Overrides 2 to 5 build the whole meta from scratch.
                switch (shownOverride.ordinal()) {
                    case 0:
                        meta = PowerMeta.withConnection(base, false, "Включить VPN",
                                "Подключение...",
                                "Поднимаем туннель",
                                connecting);
                        break;
                    case 1:
                        meta = PowerMeta.withConnection(base, true, "Отключить VPN",
                                "Отключение...",
                                "Закрываем туннель",
                                ConnectionPhase.Disconnecting);
                        break;
                    case 2:
                        meta = new PowerMeta(false, false, "Включить VPN",
                                "Нет сети",
                                "Интернет на устройстве недоступен",
                                shield, connecting, colorBad, colorYellow, colorDarkAmber, true, true);
                        break;
                    case 3: {
                        long errorColor = colorError;
                        long softColor = ColorTone.withAlpha(0.78F, errorColor);
                        long deepColor = ColorKit.fromArgb(4289995544L);
                        meta = new PowerMeta(false, true, "Включить VPN",
                                "Подписка истекла",
                                "Продлите доступ, чтобы снова подключиться",
                                shield, connecting, errorColor, softColor, deepColor, false, true);
                        break;
                    }
                    case 4: {
                        long errorColor = colorError;
                        long softColor = ColorTone.withAlpha(0.78F, errorColor);
                        long deepColor = ColorKit.fromArgb(4289995544L);
                        meta = new PowerMeta(false, true, "Включить VPN",
                                "Нет активной подписки",
                                "Откройте раздел подписки",
                                shield, connecting, errorColor, softColor, deepColor, false, true);
                        break;
                    }
                    case 5: {
                        long dangerColor = SettingsComponents.colorDanger;
                        long softColor = ColorTone.withAlpha(0.78F, dangerColor);
                        long deepColor = ColorKit.fromArgb(4290007817L);
                        meta = new PowerMeta(false, true, "Включить VPN",
                                "Проверяем доступ",
                                "Подписка ещё загружается",
                                shield, connecting, dangerColor, softColor, deepColor, false, true);
                        break;
                    }
                    default:
                        androidx.lifecycle.x0_2.n();
                        return;
                }
            } else {
                meta = base;
            }
            UiModifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 8, 0.0F, 10, 5);
            HorizontalAlignment center = Alignments.centerHorizontally;
            ColumnPolicy policy = ColumnPolicies.column(Spacing.spacedBy(18), center, composer, 54);
            long keyHash = composer.compositeKeyHash;
            int keyHashValue = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(modifier, composer);
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNodeValue(policy, composer, NodeSetters.setMeasurePolicy);
            Effects.setNodeValue(locals, composer, NodeSetters.setLocals);
            Effects.setNodeValue(keyHashValue, composer, NodeSetters.setCompositeKeyHash);
            Effects.initNode(composer, NodeSetters.applyDeferred);
            Effects.setNodeValue(materialized, composer, NodeSetters.setModifier);
            // The click handler captures base, both callbacks, state and the override holder, so
            // it is recreated when any of the first four report a change.
            boolean keysChanged = (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32 | (stateBits == 4 || composer.changedInstance(state))
                    | (dirty & 0x380) == 256;
            Object clickHandler = composer.rememberedValue();
            if (keysChanged || clickHandler == empty) {
                ConnectButtonAction action = new ConnectButtonAction(base, onSubscriptionRequired, state, onPowerClick, overrideState);
                composer.updateRememberedValue(action);
                clickHandler = action;
            }
            PowerButton(meta, (Action0) clickHandler, composer, 0);
            // Shifting by 3 moves state's slot (0xe) into the second slot (0x70), which matches
            // state's position in StatusRows.
            StatusRows(meta, state, null, composer, dirty << 3 & 0x70 | 0x40);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            // The restart block re-runs the button with the original arguments and change bits.
            scopeRecord.updateBlock = new RestartLambda(state, base, onPowerClick, onSubscriptionRequired, changed, 1);
        }
    }
}
