/*
 * Robolectric tests that compose one sheet or screen at a time into a fresh ComposeHostView inside
 * a single activity. Each test then finds nodes by text or by icon, clicks or types into them, and
 * checks what reached the callbacks. Every callback comes from record or recordValue, which append
 * to the shared calls list, so a test asserts the exact sequence of events as one string. A
 * callback does not make the test expect the screen to change: the test composes again with a new
 * state object for each state it wants to see. Only the info screen test runs the main looper, to
 * see changes the screen makes to its own content.
 */
package app.vpn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import node.LayoutNode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import view.ComposeHostView;

/**
 * The sheets, lists and side screens composed with a state the test gives: the e-mail and access-key sheets,
 * the Info and Help screens and the info screen's link rows, the message list
 * and the group editor show their items, and each control's click or typing reaches its
 * callback.
 */
@RunWith(RobolectricTestRunner.class)
public class SheetScreensTest {
    private final List<Object> calls = new ArrayList<>();
    private Activity activity;
    /**
     * Holds the host from the latest compose call. The info screen test reads the root from it
     * again after the looper runs, rather than keeping the root it got first.
     */
    private ComposeHostView host;

    @Before
    public void setUp() {
        // One activity per test, already set up. Every composed screen is installed as its content
        // view, and intents the screens start can be read from its shadow.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private LayoutNode compose(Function2<Object, Object, Object> content) {
        // A new host on each call, so the tree that is returned holds only this content.
        // setContentView then replaces the previous screen.
        host = new ComposeHostView(activity);
        host.setContent(content);
        activity.setContentView(host);
        // Callers query this root straight away, without idling the looper.
        return host.getRoot();
    }

    private LayoutNode compose(y9.q_2 screen) {
        // Adapts a screen object to the two-argument content lambda by calling its f with s.t_2.a,
        // the composer and a changed mask of 0.
        return compose((composer, changed) -> screen.f(s.t_2.a, composer, 0));
    }

    private functions.Function0<Object> record(String name) {
        // A no-argument callback that logs only the name. The lambda returns the result of
        // ArrayList.add, which is always true.
        return () -> calls.add(name);
    }

    /** The icon button showing the icon (a sheet's close, a screen's back). */
    private static LayoutNode iconButton(LayoutNode root, AppIcon icon) {
        // Matches nodes whose element description contains the marker that StartHarness.iconNode
        // builds from the icon's enum name, and takes the first. If no node matches, get(0) throws
        // IndexOutOfBoundsException and the test fails.
        return root.findAll(node -> String.valueOf(node.elements()).contains(app.kontakt.client.StartHarness.iconNode(icon.name()))).get(0);
    }

    private y9.Function1 recordValue(String name) {
        return value -> calls.add(name + ":" + value);
    }

    /** The e-mail sheet as the screens compose it: close, address, code, send a code, confirm it. */
    private LayoutNode emailSheet(EmailAttachUiState state) {
        return compose((composer, changed) -> {
            // The argument order follows the sheet's parameters: close, address change, code
            // change, send, confirm. Swapping two record calls would still compile but would
            // mislabel the events.
            AppListUtils.drawAddEmailSection(state, record("close"), recordValue("email"), recordValue("code"), record("send"),
                    record("confirm"), (o0.g0_2) composer, 0);
            // Returns Unit because the content function is typed to return an Object.
            return kotlin.Unit.INSTANCE;
        });
    }

    @Test
    public void emailSheetSendsACodeOnceTheAddressHasAnAt() {
        // The address is empty and the step is Idle, so the code field is hidden and the send
        // button starts disabled.
        LayoutNode root = emailSheet(new EmailAttachUiState(true, "", "", VerificationStep.Idle, "", ""));
        assertTrue(root.hasText("Добавить email"));
        assertTrue(root.hasText("Почта нужна для поддержки и восстановления доступа. Мы подтвердим её одноразовым кодом."));
        assertFalse(root.hasText("Код из письма"));
        assertFalse(root.findByText("Отправить код").clickTarget().enabled);
        // Typing only reaches the email callback; the state passed in still holds an empty
        // address.
        root.findByText("Email").typeText("user@example.com");
        iconButton(root, AppIcon.Close).click();
        assertEquals("[email:user@example.com, close]", calls.toString());

        // The sheet is composed again with the address in its state, because the earlier typing
        // only reached the callback.
        root = emailSheet(new EmailAttachUiState(true, "user@example.com", "", VerificationStep.Idle, "", ""));
        root.findByText("Отправить код").click();
        // Only the last entry is checked, because calls still holds the two events from the first
        // composition.
        assertEquals("send", calls.get(calls.size() - 1));
    }

    @Test
    public void emailSheetConfirmsThePendingCodeAndShowsTheServersMessage() {
        // CodeSent shows the code field together with the server message carried in the state.
        LayoutNode root = emailSheet(new EmailAttachUiState(true, "user@example.com", "", VerificationStep.CodeSent, "Код отправлен", ""));
        assertTrue(root.hasText("Код отправлен"));
        root.findByText("Код из письма").typeText("1234");
        root.findByText("Подтвердить email").click();
        assertEquals("[code:1234, confirm]", calls.toString());

        // Failed, with a partial code: the error message shows and the send button is offered
        // again.
        root = emailSheet(new EmailAttachUiState(true, "user@example.com", "12", VerificationStep.Failed, "Неверный код", ""));
        assertTrue(root.hasText("Неверный код"));
        assertTrue(root.hasText("Отправить код"));
    }

    /** The access-key sheet as the screens compose it: close, key, check the key, link the account. */
    private LayoutNode keySheet(AccessKeyClaimUiState state) {
        return compose((composer, changed) -> {
            SettingsComponents.KeyActivationSection(state, record("close"), recordValue("key"), record("check"), record("link"),
                    (runtime.ComposeContext) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Test
    public void accessKeySheetChecksTheKeyThenLinksTheAccount() {
        LayoutNode root = keySheet(new AccessKeyClaimUiState(true, "ABC", ClaimPhase.Idle, "", "", ""));
        assertTrue(root.hasText("Введите ключ доступа, чтобы привязать это устройство к существующей подписке."));
        // A key shorter than six characters can't be checked.
        assertFalse(root.findByText("Проверить ключ").clickTarget().enabled);
        // KEY-123456 has ten characters, enough to be checked, but here it only reaches the key
        // callback. The next composition carries the key in its state.
        root.findByText("Ключ доступа").typeText("KEY-123456");

        root = keySheet(new AccessKeyClaimUiState(true, "KEY-123456", ClaimPhase.Idle, "", "", ""));
        root.findByText("Проверить ключ").click();
        // PreviewReady carries the server message, the plan title and its end date in the last
        // three fields, and the link button is clicked in this phase.
        root = keySheet(new AccessKeyClaimUiState(true, "KEY-123456", ClaimPhase.PreviewReady, "Ключ подходит", "Тариф «Год»", "до 1 мая"));
        assertTrue(root.hasText("Тариф «Год»"));
        assertTrue(root.hasText("Ключ подходит"));
        root.findByText("Привязать аккаунт").click();
        // All three events appear in order across three compositions, because calls is never
        // cleared in this test.
        assertEquals("[key:KEY-123456, check, link]", calls.toString());

        // Failed shows the server message and brings the check button back.
        root = keySheet(new AccessKeyClaimUiState(true, "KEY-123456", ClaimPhase.Failed, "Ключ не найден", "", ""));
        assertTrue(root.hasText("Ключ не найден"));
        assertTrue(root.hasText("Проверить ключ"));
    }

    @Test
    public void helpScreenSendsTheStatisticsAndOpensTheSupportChat() {
        LayoutNode root = compose((composer, changed) -> {
            // The status is Idle and there is no upload result. back and send are recorded, and
            // e1.l_2.a is passed as it stands.
            ui.UiComponents.HelpButton(new DiagnosticsUploadUiState(DiagnosticStatus.Idle, "", null, null), record("back"),
                    record("send"), e1.l_2.a, (o0.g0_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(root.hasText("Помощь"));
        assertTrue(root.hasText("Лог последней сессии"));
        root.findByText("Отправить статистику").click();
        iconButton(root, AppIcon.ArrowLeft).click();
        assertEquals("[send, back]", calls.toString());
        // The support row has no callback of its own: it starts an activity, so the test reads the
        // VIEW intent from the activity's shadow.
        root.findByText("Связаться в Telegram").click();
        assertEquals("android.intent.action.VIEW", shadowOf(activity).getNextStartedActivity().getAction());

        // While the statistics upload, the row is busy and takes no click.
        LayoutNode uploading = compose((composer, changed) -> {
            // Only the status differs from the first composition, so the busy, disabled row comes
            // from Uploading alone.
            ui.UiComponents.HelpButton(new DiagnosticsUploadUiState(DiagnosticStatus.Uploading, "", null, null), record("back"),
                    record("send"), e1.l_2.a, (o0.g0_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(uploading.hasText("Отправляем диагностику"));
        assertFalse(uploading.findByText("Отправить статистику").clickTarget().enabled);
    }

    @Test
    public void infoScreenShowsTheStatusAndOpensALegalDocument() {
        LayoutNode root = compose((composer, changed) -> {
            // This state gives the ready and never-started status texts asserted below.
            SettingsComponents.infoScreen(new KontaktUiState(0), record("back"), e1.l_2.a, (o0.g0_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(root.hasText("Информация"));
        assertTrue(root.hasText("Готов к подключению"));
        assertTrue(root.hasText("VPN ещё не запускался"));
        // The privacy policy's first heading is absent until the document is opened.
        assertFalse(root.hasText("1. Общие положения"));
        root.findByText("Политика конфиденциальности").click();
        root.findByText("Проверить обновления").click();
        // Opening the document and checking for updates change the screen's own content, so the
        // looper must run before the new texts appear. After that the root is read again from
        // host.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getRoot().hasText("1. Общие положения"));
        assertTrue(host.getRoot().hasText("Установлена актуальная версия"));
        iconButton(host.getRoot(), AppIcon.ArrowLeft).click();
        // Neither the document nor the update check goes through a callback, so back is the only
        // event recorded.
        assertEquals("[back]", calls.toString());
    }

    @Test
    public void infoLinkRowsOpenTheLegalDocumentsAndTheLinks() {
        // With 0 the content lists the legal documents and passes each one's key, such as Privacy.
        // With 1 it lists the external links and passes each URL.
        LayoutNode legal = compose(new PolicyLinksContent(0, recordValue("open")));
        legal.findByText("Политика конфиденциальности").click();
        legal.findByText("Пользовательское соглашение").click();
        legal.findByText("Политика No Logs").click();
        assertEquals("[open:Privacy, open:Terms, open:NoLogs]", calls.toString());

        // Cleared so that the second list's events are compared on their own.
        calls.clear();
        LayoutNode links = compose(new PolicyLinksContent(1, recordValue("open")));
        links.findByText("Сайт").click();
        links.findByText("Telegram-канал").click();
        links.findByText("Telegram-бот").click();
        assertEquals("[open:https://sample-service.example/, open:https://t.me/sampleChannel, open:https://t.me/sample_bot]",
                calls.toString());
    }

    @Test
    public void messageListShowsTheMessagesAndOpensTheOneClicked() {
        // The fifth field is true only for m1, and the count of 1 passed to the list is shown as 1
        // unread.
        UiMessage first = new UiMessage("m1", "Обновление серверов", "Новые локации", "5 марта", true, NotificationKind.values()[0]);
        UiMessage second = new UiMessage("m2", "Оплата прошла", "", "4 марта", false, NotificationKind.values()[0]);
        List<UiMessage> messages = new ArrayList<>();
        messages.add(first);
        messages.add(second);
        // A click passes the message's id, m2, to the open callback, not its title.
        LayoutNode root = compose(new MessageListContent(true, messages, true, 1, record("retry"), recordValue("open")));
        assertTrue(root.hasText("Показываем сохранённые сообщения"));
        assertTrue(root.hasText("Обновление серверов"));
        assertTrue(root.hasText("1 непрочитанных"));
        root.findByText("Оплата прошла").click();
        assertEquals("[open:m2]", calls.toString());

        // While the first load runs with nothing stored, a progress indicator shows; the test
        // notification button stays.
        calls.clear();
        // No messages and the third flag false: the saved-messages banner is gone and a progress
        // ring shows. The callback slot that held retry above now records notify.
        LayoutNode empty = compose(new MessageListContent(true, new ArrayList<>(), false, 0, record("notify"), recordValue("open")));
        assertFalse(empty.hasText("Показываем сохранённые сообщения"));
        // The progress indicator has no text, so it is found by its element description.
        assertFalse(empty.findAll(node -> String.valueOf(node.elements()).contains("ProgressRingDrawer")).isEmpty());
        empty.findByText("Отправить оповещение").click();
        assertEquals("[notify]", calls.toString());
    }

    @Test
    public void groupEditorTakesTheSiteAndTheGroupAndChecksANewName() {
        // Each SnapshotState is shared with the editor, which writes typed and chosen values into
        // it, so the test reads them directly instead of through callbacks.
        runtime.SnapshotState site = new runtime.SnapshotState("");
        runtime.SnapshotState name = new runtime.SnapshotState("");
        runtime.SnapshotState selected = new runtime.SnapshotState("");
        List<RouteSiteGroup> groups = new ArrayList<>();
        groups.add(new RouteSiteGroup("custom-user-1", "Работа", "1 правило", true, java.util.Arrays.asList("a.ru")));
        LayoutNode root = compose(new GroupEditContent(site, false, name, false, selected, groups));
        assertTrue(root.hasText("Сайт или домен"));
        // The site field is found by the text example.com while site is still empty.
        assertTrue(root.hasText("example.com"));
        root.findByText("example.com").typeText("example.org");
        assertEquals("example.org", site.getValue());
        root.findByText("Работа").click();
        assertEquals("custom-user-1", selected.getValue());
        root.findByText("Новая группа").click();
        // Choosing the new-group row stores the marker __new instead of a group id.
        assertEquals("__new", selected.getValue());
        // With the second argument false, the name field is not shown.
        assertFalse(root.hasText("Название группы"));

        // The name is set before composing, so the field shows Работа and can be found by that
        // text.
        name.setValue("Работа");
        LayoutNode creating = compose(new GroupEditContent(site, true, name, false, selected, new ArrayList<>()));
        assertTrue(creating.hasText("Пользовательских групп пока нет"));
        assertTrue(creating.hasText("Название должно быть новым и не короче 2 символов"));
        creating.findByText("Работа").typeText("Дом");
        assertEquals("Дом", name.getValue());
        // Only the fourth argument changes, to true, and the rule message disappears, so that flag
        // alone decides whether the message shows.
        LayoutNode accepted = compose(new GroupEditContent(site, true, name, true, selected, new ArrayList<>()));
        assertFalse(accepted.hasText("Название должно быть новым и не короче 2 символов"));
    }
}
