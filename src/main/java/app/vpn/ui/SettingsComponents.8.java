package app.vpn.ui;

import app.bootstrap.PricingBundle;
import app.bootstrap.SubscriptionLegalLinks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

// Settings and status composables and their helpers.
public abstract class SettingsComponents {

	public static final long ColorForestGreen = l1.b0_2.d(4278934456L);

	public static final long colorAccent = l1.b0_2.d(4279667711L);
	public static final long colorAccent2 = l1.b0_2.d(4282229247L);

	public static final o0.i2_2 themeLocal;

	public static final long colorSuccess = l1.b0_2.d(4287323382L);

	public static final long colorAmber = l1.b0_2.d(4289170426L);

	public static final long colorInfo = l1.b0_2.d(4284162486L);

	public static final long colorError = l1.b0_2.d(4294929250L);

	public static final long colorDanger = l1.b0_2.d(4294952043L);

	public static final long colorYellow = l1.b0_2.d(4294955130L);

	public static final long colorDisabled = l1.b0_2.d(4281722561L);

	public static final l0.f1_2 typography;

	public static final float bottomPadding;

	public static final float spacingLarge;

	public static final float iconSize;

	public static final void showCaptionText(String text, o0.g0_2 composer, int $changed) {
		int $dirty;
		o0.g0_2 $composer;
		o0.g0_2 $composer2 = composer;
		composer.X(1998746162);

		$dirty = $changed | ($composer2.f(text) ? 4 : 2);

		if ($composer2.O(1 & $dirty, ($dirty & 3) != 2)) {
			long color = getPowerMiddleColor($composer2);
			o2.n0_2 style = o2.n0_2.a(((l0.f1_2) ($composer2.j(l0.g1_2.a))).l, 0L, ba.a_2.B(12.5),
					null, null, 0L, ba.a_2.C(18), null, 16646141);
			$composer = $composer2;
			SettingsComponents.StyledText(text, null, color, 0, s2.s_2.g, null, 0, null, 0, 0, false, 0, 0, null, style,
					$composer, $dirty & 14 | 196608, 0, 65498);
		} else

			$composer2 .R();


		$composer = $composer2;
		o0.o1_2 updateScope = $composer.r();
		if (updateScope != null) {
			updateScope.d = new TextRestartLambda($changed, 3, text);
		}

	}

	public static final void showConnectionMode(boolean enabled, VpnState state, y9.a_2 onOpen, y9.l_2 onSelect, o0.g0_2 composer, int $changed) {
		int $dirty;
		o0.g0_2 $composer;
		o0.w0_2 selection;
		o0.g0_2 $composer2 = composer;
		composer.X(-359632638);

		$dirty = $changed | ($composer2.g(enabled) ? 4 : 2) | ($composer2.h(state) ? 32 : 16)
				| ($composer2.h(onOpen) ? 256 : 128) | ($composer2.h(onSelect) ? 2048 : 1024);

		// 1170 is 1024 + 128 + 16 + 2, the lower flag of each of the four parameter slots. 1171
		// adds bit 0.
		if ($composer2.O(1 & $dirty, ($dirty & 1171) != 1170)) {
			Object remembered = $composer2.L();
			o0.c_2 empty = o0.j_2.a;
			// The selection holder is created once with a null value and then kept across calls.
			if (remembered == empty) {
				remembered = o0.p_2.r(null);
				$composer2.g0(remembered);
			}

			selection = (o0.w0_2) remembered;
			Boolean key1 = enabled;
			List key2 = state.modes;
			int enabledBits = $dirty & 14;
			// The effect is rebuilt when the enabled slot reads 4, the state slot reads 32, or
			// h(state) is true. If state's slot is 32, h(state) is not called. The `|` is not
			// short-circuit, so that side is always evaluated.
			boolean invalid =
					(enabledBits == 4) | (($dirty & 112) == 32 || $composer2.h(state));
			Object effect = $composer2.L();
			if (invalid || effect == empty) {
				effect = new y.t0_2(enabled, selection, state, null);
				$composer2.g0(effect);
			}

			// The effect is keyed on enabled and state.modes. Passing other keys changes when it
			// restarts.
			o0.p_2.e(key1, key2, (y9.p_2) effect, $composer2);
			SettingsComponents.LabeledPicker(enabled, "Режим подключения", onOpen, true, 720, 0.0F, null, null,
					false, y0.i_2.d(795440861, new ConnectionModeContent(selection, state, onSelect), $composer2),
					$composer2, 0x30006c30 | enabledBits | $dirty & 896, 480);
			$composer = $composer2;
		} else
			$composer2 .R();


		$composer = $composer2;
		o0.o1_2 updateScope = $composer.r();
		if (updateScope != null) {
			updateScope.d = new PickerRestartLambda(enabled, state, onOpen, onSelect, $changed, 1);
		}

	}

	public static final long connectionStateColor(VpnState state, o0.g0_2 $composer) {
		long middleColor;
		// Cases follow ConnectionStatus ordinals in the same order connectionStateLabel uses: 0
		// off, 1 connecting, 2 on, 3 updating, 4 disconnecting, 5 error. Reordering the enum
		// changes both methods.
		switch (state.status.ordinal()) {
			case 0:

				$composer.W(1369832747);

				middleColor = SettingsComponents.getPowerMiddleColor($composer);


				$composer.p(false);
				return middleColor;
			case 1:
			case 4:
				$composer.W(1369829641);
				$composer.p(false);
				return SettingsComponents.colorDanger;
			case 2:
			case 3:
				$composer.W(1369824805);
				$composer.p(false);
				// On and updating share a branch. Amber is used whenever isConnectionActive holds,
				// otherwise colorAccent2.
				if (isConnectionActive(state)) {
					return SettingsComponents.colorAmber;
				}
				return SettingsComponents.colorAccent2;
			case 5:
				$composer.W(1369831142);
				$composer.p(false);
				return SettingsComponents.colorError;
			default:
				$composer.W(1369821469);
				$composer.p(false);
				androidx.lifecycle.x0_2.n();
				return 0L;
		}
	}

	/**
	 * This is true when the current server is ready. Failing that, it is true only when nothing is
	 * pending and the selected server is ready. A null current or selected server counts as not
	 * ready.
	 */
	public static final boolean isConnectionActive(VpnState state) {
		ServerEntry ready = state.getCurrentServer();
		if (ready == null || !ready.isReady()) {
			if (state.pending == null) {
				ServerEntry selected = state.getSelectedServer();
				if (selected != null && selected.isReady()) {
					return true;
				}
			}
			return false;
		}

		return true;
	}

	public static final void showRuleHeader(RulePreset preset, y9.a_2 onOpen, o0.g0_2 composer, int $changed) {
		int $dirty;

		o0.g0_2 $composer = composer;
		composer.X(1608809675);

		$dirty = ($composer.h(preset) ? 4 : 2) | $changed | ($composer.h(onOpen) ? 32 : 16);

		if ($composer.O(1 & $dirty, ($dirty & 19) != 18)) {
			// A null preset disables the picker and shows an empty title rather than null.
			boolean enabled = preset != null;
			String title = preset != null ? preset.title : null;
			if (title == null){
				title = "";
			}

			String text = title;
			y0.d_2 content = y0.i_2.d(-1505196208, new h0.h_2(6, preset), composer);
			// $dirty << 3 & 896 moves onOpen's flags from 16/32 to 128/256, the slot LabeledPicker
			// reads onOpen from.
			SettingsComponents.LabeledPicker(enabled, text, onOpen, true, ((int)760), bottomPadding, null, null,
					false, content, $composer, $dirty << 3 & 896 | 0x30036c00, 448);
		} else

			$app.kontakt.client.R();


		o0.o1_2 updateScope = $composer.r();
		if (updateScope != null) {
			updateScope.d = new d0.q_2($changed, 13, preset, onOpen);
		}

	}

	public static final void showRuleList(boolean activated, List rules, y9.a_2 onOpen, y9.r_2 onSave, o0.g0_2 composer, int $changed) {
		int $dirty;
		o0.g0_2 $composer2 = composer;
		composer.X(-1693095);

		$dirty = $changed | ($composer2.g(activated) ? 4 : 2) | ($composer2.h(rules) ? 32 : 16)
				| ($composer2.h(onOpen) ? 256 : 128) | ($composer2.h(onSave) ? 2048 : 1024);

		if ($composer2.O(1 & $dirty, ($dirty & 1171) != 1170)) {
			Object[] nameKeys = {activated};
			Object nameFactory = $composer2.L();
			o0.c_2 empty = o0.j_2.a;
			if (nameFactory == empty) {
				nameFactory = new n.z0_2(26);
				$composer2.g0(nameFactory);
			}

			o0.w0_2 ruleName = (o0.w0_2) b1.p_2.c(nameKeys, (y9.a_2) nameFactory, $composer2);
			boolean rulesChanged = $composer2.f(rules);
			Object remembered = $composer2.L();
			// The selectable subset is rebuilt only when rules compare as changed or nothing is
			// cached yet. Otherwise the earlier filtered list is reused.
			if (rulesChanged || remembered == empty) {
				ArrayList filtered = new ArrayList<>();
				remembered = filtered;

				for (Object element : rules) {
					RuleEntry it = (RuleEntry) element;
					if (RuleValidation.isSelectable(it.id)) {
						filtered.add(element);
					}
				}

				$composer2.g0(remembered);
			}

			List users = (List) remembered;
			// The selection is keyed on activated and on the filtered list's size, not on its
			// contents.
			Object[] selectionKeys = {activated, users.size()};
			Object selectionFactory = $composer2.L();
			if (selectionFactory == empty) {
				selectionFactory = new n.z0_2(27);
				$composer2.g0(selectionFactory);
			}

			o0.w0_2 roles = (o0.w0_2) b1.p_2.c(selectionKeys, (y9.a_2) selectionFactory, $composer2);
			Object[] domainKeys = {activated};
			Object domainFactory = $composer2.L();
			if (domainFactory == empty) {
				domainFactory = new n.z0_2(28);
				$composer2.g0(domainFactory);
			}

			o0.w0_2 customDomain = (o0.w0_2) b1.p_2.c(domainKeys, (y9.a_2) domainFactory, $composer2);
			// "__new" is the selection value for a custom entry. It is checked separately from the
			// listed rule ids.
			boolean isCustom = z9.j_2.a((String) roles.getValue(), "__new");

			// whether the selected id belongs to one of the listed rules
			boolean exists = false;
			for (Object element : users) {
				if (z9.j_2.a(((RuleEntry) element).id, (String) roles.getValue())) {
					exists = true;
					break;
				}
			}

			// The name, as returned by ha.m_2.J0, must be at least 3 characters long.
			boolean nameValid = ha.m_2.J0((String) ruleName.getValue()).toString().length() >= 3;

			String domain = (String) customDomain.getValue();
			ArrayList drafts = new ArrayList<>(k9.n_2.Z(users, 10));

			for (Object element : users) {
				RuleEntry it = (RuleEntry) element;
				String description = it.description;
				// Null descriptions are passed as "" so every draft has a non-null description for
				// RuleValidation.isNewDomainValid.
				drafts.add(new RuleDraft(it.id, it.name, description == null ? "" : description, it.domains, it.apps));
			}

			boolean domainValid = RuleValidation.isNewDomainValid(domain, drafts);
			// Saving needs a valid name and either an id that matches a listed rule, or "__new"
			// together with a valid custom domain.
			boolean canSave = nameValid && (exists || isCustom && domainValid);
			SettingsComponents.LabeledPicker(activated, "Добавить правило", onOpen, true, ((int)650), 0.0F, null,
					y0.i_2.d(-219685284, new RuleSaveButton(canSave, onSave, ruleName, roles, customDomain),
							$composer2), false, y0.i_2.d(1179268318, new RuleEditorContent(ruleName, isCustom, customDomain,
							domainValid, roles, users), $composer2), $composer2, $dirty & 14 | 0x30c06c30 |
							($dirty & 896), 352);
		} else

			$composer2 .R();

		o0.o1_2 updateScope = $composer2.r();
		if (updateScope != null) {
			updateScope.d = new PickerRestartLambda(activated, rules, onOpen, onSave, $changed, 2);
		}

	}

	public static final void showConsentAgreement(boolean accepted, y9.a_2 onAccept, PricingBundle pricing, o0.g0_2 composer, int $changed) {
		int $dirty;
		o0.g0_2 $composer;
		o0.g0_2 $composer2 = composer;
		composer.X(-1628374846);

		$dirty = $changed | ($composer2.g(accepted) ? 4 : 2) | ($composer2.h(onAccept) ? 32 : 16)
				| ($composer2.h(pricing) ? 256 : 128);

		if ($composer2.O(1 & $dirty, ($dirty & 147) != 146)) {
			SubscriptionLegalLinks legalLinks = pricing.legalLinks;
			boolean privacyVisible = legalLinks.privacyPolicyUrl != null;
			boolean personalVisible = legalLinks.personalDataPolicyUrl != null;
			// Both links present gives the full text, and privacy alone gives the privacy text.
			// Any other case, including a personal data link on its own, falls back to the general
			// terms text.
			String text = privacyVisible && personalVisible
					? "Соглашаюсь с политикой конфиденциальности и обработкой персональных данных."
					: (privacyVisible ? "Соглашаюсь с политикой конфиденциальности." : "Соглашаюсь с условиями сервиса.");
			e1.l_2 paddingModifier = e1.l_2.a;
			// $dirty << 3 & 896 moves onAccept's flags from 16/32 up to 128/256, the third slot of
			// withViewInsets.
			e1.o_2 rowModifier = s.c_2.v(SettingsComponents.withViewInsets(s.p1_2.c(
					paddingModifier, 1.0F), false, onAccept, $composer2, $dirty << 3 & 896 | 6, 1), 4, 5);
			e1.f_2 verticalAlignment = e1.b_2.m;
			s.n1_2 rowMeasurePolicy = s.m1_2.a(s.h_2.g(10), verticalAlignment, $composer2, 54);
			// fold the composite key into an int hash
			long rowKey = $composer2.T;
			int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
			y0.h_2 rowLocals = $composer2.l();
			e1.o_2 rowMaterialized = e1.a_2.c(rowModifier, $composer2);
			d2.h_2.a.getClass();
			d2.f_2 nodeFactory = d2.g_2.b;
			$composer2.Z();
			if ($composer2.S) {
				$composer2.k(nodeFactory);
			} else {
				$composer2.j0();
			}

			d2.e_2 measurePolicySetter = d2.g_2.f;
			o0.p_2.x(rowMeasurePolicy, $composer2, measurePolicySetter);
			d2.e_2 localsSetter = d2.g_2.e;
			o0.p_2.x(rowLocals, $composer2, localsSetter);
			Integer rowKeyHashBoxed = rowKeyHash;
			d2.e_2 keyHashSetter = d2.g_2.g;
			o0.p_2.x(rowKeyHashBoxed, $composer2, keyHashSetter);
			d2.d_2 keyHashUpdater = d2.g_2.h;
			o0.p_2.t($composer2, keyHashUpdater);
			d2.e_2 modifierSetter = d2.g_2.d;
			o0.p_2.x(rowMaterialized, $composer2, modifierSetter);

			e1.o_2 boxSize = s.p1_2.g(paddingModifier, 20);
			float cornerRadius = 6;
			e1.o_2 clipped = i1.g_2.b(boxSize, x.e_2.a(cornerRadius));
			long accentColor = colorAccent;
			// Accepted fills the box with colorAccent. Otherwise it gets white-free 4% alpha over
			// l1.u_2.c, and the border switches to getPowerBottomColor.
			long bgColor = accepted ? accentColor : l1.u_2.b(0.04F, l1.u_2.c);
			e1.o_2 withBackground = n.m_2.f(clipped, bgColor, l1.b0_2.b);
			float borderWidth = 1;
			if (accepted) {
				$composer2.W(-15812860);
			} else {
				$composer2.W(-15812471);
				accentColor = getPowerBottomColor($composer2);
			}
			$composer2.p(false);

			e1.o_2 boxModifier = n.m_2.g(withBackground, borderWidth, accentColor, x.e_2.a(cornerRadius));

			b2.r0_2 boxMeasurePolicy = s.m_2.d(e1.b_2.h, false);
			long boxKey = $composer2.T;
			// The key is folded the same way as for the row above.
			int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
			y0.h_2 boxLocals = $composer2.l();
			e1.o_2 boxMaterialized = e1.a_2.c(boxModifier, $composer2);
			$composer2.Z();
			if ($composer2.S) {
				$composer2.k(nodeFactory);
			} else {
				$composer2.j0();
			}

			o0.p_2.x(boxMeasurePolicy, $composer2, measurePolicySetter);
			o0.p_2.x(boxLocals, $composer2, localsSetter);
			k.g0_2.G(boxKeyHash, $composer2, keyHashSetter, $composer2, keyHashUpdater);
			o0.p_2.x(boxMaterialized, $composer2, modifierSetter);

			// The check icon is emitted only when accepted. The unaccepted branch still opens and
			// closes its own group so both paths stay balanced.
			if (accepted) {
				$composer2.W(-1339049562);
				long checkColor = themeSecondaryColor($composer2);

				SettingsComponents.ActionIcon(ButtonIcon.Check, 14, checkColor, null, $composer2, 54, 8);
				$composer = $composer2;
			} else {
				$composer2.W(-1494068534);
				$composer = $composer2;
			}

			$composer.p(false);
			$composer.p(true);

			long textColor = getPowerMiddleColor($composer);

			o2.n0_2 style = ((l0.f1_2) ($composer.j(l0.g1_2.a))).k;
			if (!(1.0F > 0.0F)) {
				t.a_2.a("invalid weight; must be greater than zero");
			}

			SettingsComponents.StyledText(
					text, new s.w0_2(1.0F, true), textColor, 0, null, null, 0, null, 0, 0, false, 0, 0,
					null, style, $composer, 0, 0, 65528
			);
			$composer.p(true);
		}else
			$composer2 .R();

		$composer = $composer2;
		o0.o1_2 updateScope = $composer.r();
		if (updateScope != null) {
			updateScope.d = new ToggleRestartLambda(accepted, onAccept, pricing, $changed, 2);
			return;
		}

	}

	public static final void showStatusItem(ButtonIcon icon, String title, String subtitle, String value, String unit, long accent, long badgeColor, y9.a_2 onClick, o0.g0_2 composer, int $changed, int $default) {
		int $dirty;
		o0.g0_2 composable = composer;
		composer.X(-661454471);

		$dirty = $changed;

		if ((6 & $changed) == 0) {
			$dirty |= composable.d(icon.ordinal()) ? 4 : 2;
		}

		if ((2 & $default) != 0) {
			$dirty |= 48;
		} else if ((48 & $changed) == 0) {
			$dirty |= composable.f(title) ? 32 : 16;
		}

		if ((384 & $changed) == 0) {
			$dirty |= composable.f(subtitle) ? 256 : 128;
		}

		if ((3072 & $changed) == 0) {
			$dirty |= composable.f(value) ? 2048 : 1024;
		}

		if ((24576 & $changed) == 0) {
			$dirty |= composable.f(unit) ? 16384 : 8192;
		}

		if ((196608 & $changed) == 0) {
			if ((32 & $default) != 0 || !composable.e(accent)) {
				$dirty |= 65536;
			} else {
				$dirty |= 131072;
			}
		}

		if ((64 & $default) != 0) {
			$dirty |= 1572864;
		} else if ((1572864 & $changed) == 0) {
			$dirty |= composable.e(badgeColor) ? 1048576 : 524288;
		}

		if ((12582912 & $changed) == 0) {
			$dirty |= composable.h(onClick) ? 8388608 : 4194304;
		}

		// 4793490 is 0x492492, the sum of the lower flag of every parameter slot (2, 16, 128, …,
		// 4194304). The test is false only when bit 0 is clear and each of the eight slots holds
		// just that flag.
		if (composable.O(1 & $dirty, (($dirty & 4793491) != 4793490))) {
			composable.T();
			// Defaults are applied only on this path. A missing title becomes null, accent falls
			// back to themeSecondaryColor and badgeColor to colorAccent.
			if (((1 & $changed)==0) || composable.y()) {
				if ((2 & $default) != 0) {
					title = null;
				}

				if ((32 & $default) != 0) {
					accent = themeSecondaryColor(composable);
					// -458753 is ~0x70000. It clears the accent slot (bits 16 to 18) once accent
					// has been replaced by its default, so the flag set from the caller's value no
					// longer applies.
					$dirty &= -458753;
				}

				if ((64 & $default) != 0) {
					badgeColor = SettingsComponents.colorAccent;
				}
			} else {
				app.kontakt.client.R();
				// The same accent slot is cleared on this path, so both branches leave the $dirty
				// flags for accent in the same state.
				if ((32 & $default) != 0) {
					$dirty &= -458753;
				}
			}

			composable.q();
			ThemeSettings themeSettings = (ThemeSettings) composable.j(ThemeLocals.settings);
			l0.y0_2.a(SettingsComponents.withViewInsets(s.p1_2.c(e1.l_2.a, 1.0F), false, onClick,
					composable, $dirty >> 15 & 896 | 6, 1), x.e_2.a(22),
					l1.u_2.b(0.035F, l1.u_2.c), 0L, 0.0F, n.m_2.a(
							1, getPowerBottomColor(composable)), y0.i_2.d(447667646, new StatusItemContent(badgeColor, title, icon, themeSettings, subtitle, value, accent, unit), composable), composable, 12583296, 56);
		} else

			app.kontakt.client.R();


		o0.o1_2 updateScope = composable.r();
		if (updateScope != null) {
			updateScope.d = new StatusItemRestart(icon, title, subtitle, value, unit, accent, badgeColor, onClick,
					   $changed, $default);
		}

	}

	public static final void showStatusIcon(boolean connected, y9.a_2 onClick, o0.g0_2 composer, int $changed) {
		int $dirty;
		o0.g0_2 $composer;
		o0.g0_2 $composer2 = composer;
		composer.X(-1792859848);

		$dirty = ($composer2.g(connected) ? 4 : 2) | $changed | ($composer2.h(onClick) ? 32 : 16);

		if ($composer2.O(1 & $dirty, ($dirty & 19) != 18)) {
			e1.o_2 cardModifier = SettingsComponents.withViewInsets(s.p1_2.c(
					e1.l_2.a, 1.0F), false, onClick, $composer2, $dirty << 3 & 896 | 6, 1);
			x.d_2 bgShape = x.e_2.a(24);
			long accentColor = colorAccent;
			// Connected uses colorAccent at 13% alpha with an accent border. Otherwise the
			// background is 3.5% of l1.u_2.c and the border is getPowerBottomColor, drawn 2 wide.
			long bgColor = connected ? l1.u_2.b(0.13F, accentColor) : l1.u_2.b(0.035F, l1.u_2.c);
			float borderWidth = 2;
			if (connected) {
				$composer2.W(-656415426);
			} else {
				$composer2.W(-656415037);
				accentColor = getPowerBottomColor($composer2);
			}
			$composer2.p(false);
			long textColor = 0;

			$composer = $composer2;
			l0.y0_2.a(cardModifier, bgShape, bgColor, textColor, 0, n.m_2.a(
					borderWidth, accentColor), SharedContent.statusIconContent, $composer, 12779520, 24);
		} else
			$composer2 .R();


		$composer = $composer2;
		o0.o1_2 updateScope = $composer.r();
		if (updateScope != null) {
			updateScope.d = new y.m_2(connected, onClick, $changed);
		}

	}

	public static final void showDividerLine(e1.o_2 modifier, o0.g0_2 composer, int $changed) {
		int $dirty;
		e1.o_2 modifier2;
		o0.g0_2 $composer;
		o0.g0_2 $composer2 = composer;
		composer.X(1478973063);

		// The modifier slot is forced to 6. On the drawn path the modifier always starts from
		// e1.l_2.a.
		$dirty = $changed | 6;

		if ($composer2.O(1 & $dirty, ($dirty & 3) != 2)) {
			modifier2 = e1.l_2.a;

			e1.o_2 sizedModifier = s.p1_2.d(modifier2, 24);
			x.d_2 shape = x.e_2.a;
			long fillColor = l1.u_2.b(0.16F, SettingsComponents.colorSuccess);
			long borderColor = l1.u_2.b(0.36F, SettingsComponents.colorSuccess);

			$composer = $composer2;

			l0.y0_2.a(sizedModifier, shape, fillColor, 0L, 0.0F, n.m_2.a(1, borderColor), SharedContent.dividerContent,
					$composer, 14156160, 56);
		} else {
			$composer2 .R();
			modifier2 = modifier;
		}


		$composer = $composer2;
		o0.o1_2 updateScope = $composer.r();
		if (updateScope != null) {
			updateScope.d = new ModifierRestartLambda(modifier2, $changed, 2);
		}

	}

	public static final String connectionStateLabel(ConnectionStatus status) {
		String label;
		// Each ordinal maps to the same state as in connectionStateColor. Keep both switches in
		// step.
		switch (status.ordinal()) {
			case 0:
				label = "Выключен";
				return label;
			case 1:
				label = "Подключаем";
				return label;
			case 2:
				label = "Включен";
				return label;
			case 3:
				label = "Обновляем";

				return label;
			case 4:
				label = "Отключаем";
				return label;
			case 5:
				label = "Ошибка";
				return label;
			default:
				androidx.lifecycle.x0_2.n();
				return null;
		}
	}

	public static final String formatFileSize(long bytes) {
		// Negative sizes are clamped to 0 before any unit is chosen.
		double kb = (double)(bytes >= 0L ? bytes : 0L) / (double)1024;
		double mb = kb / (double)1024;
		double gb = mb / (double)1024;
		long value = bytes >= 0L ? bytes : 0L;
		Locale locale = Locale.forLanguageTag("ru-RU");
		// With the ru-RU locale the decimal separator is a comma. For example, 500 → "500 Б", 1536
		// → "1,5 КБ", 1048576 → "1,0 МБ". KB is used for sizes below 1048576 bytes, and one tenth
		// rounding shows 1048575 bytes as "1024,0 КБ".
		return kb < (double)1 ? value + " Б" : (
				kb < (double)1024
						? String.format(locale, "%.1f КБ", Arrays.copyOf(new Object[]{kb}, 1))
						: (mb < (double)1024 ? String.format(locale, "%.1f МБ", Arrays.copyOf(new Object[]{mb}, 1))
						: String.format(locale, "%.1f ГБ", Arrays.copyOf(new Object[]{gb}, 1))));
	}
}
