package app.vpn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
 * The part-2 screens composed with a state the test gives: the e-mail sheet (D5), the info
 * screen's link rows (F5) and the message list (F1) show their items, and each control's click or
 * typing reaches its callback.
 */
@RunWith(RobolectricTestRunner.class)
public class SheetScreensTest {
    private final List<Object> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private LayoutNode compose(y9.q_2 screen) {
        ComposeHostView host = new ComposeHostView(activity);
        Function2<Object, Object, Object> content = (composer, changed) -> screen.f(s.t_2.a, composer, 0);
        host.setContent(content);
        activity.setContentView(host);
        return host.getRoot();
    }

    private y9.a_2 record(String name) {
        return () -> calls.add(name);
    }

    private y9.Function1 recordValue(String name) {
        return value -> calls.add(name + ":" + value);
    }

    private LayoutNode emailSheet(EmailAttachUiState state) {
        return compose(new EmailVerificationScreen(new LocalizedStatusFormatter(Language.Russian), state,
                recordValue("email"), recordValue("code"), record("send"), record("confirm")));
    }

    @Test
    public void emailSheetSendsACodeOnceTheAddressHasAnAt() {
        LayoutNode root = emailSheet(new EmailAttachUiState(false, "", "", VerificationStep.Idle, "", ""));
        assertTrue(root.hasText("Почта нужна для поддержки и восстановления доступа. Мы подтвердим её одноразовым кодом."));
        assertFalse(root.hasText("Код из письма"));
        assertFalse(root.findByText("Отправить код").clickTarget().enabled);
        root.findByText("Email").typeText("user@example.com");
        assertEquals("[email:user@example.com]", calls.toString());

        root = emailSheet(new EmailAttachUiState(false, "user@example.com", "", VerificationStep.Idle, "", ""));
        root.findByText("Отправить код").click();
        assertEquals("send", calls.get(calls.size() - 1));
    }

    @Test
    public void emailSheetConfirmsThePendingCodeAndShowsTheServersMessage() {
        LayoutNode root = emailSheet(new EmailAttachUiState(false, "user@example.com", "", VerificationStep.CodeSent, "Код отправлен", ""));
        assertTrue(root.hasText("Код отправлен"));
        root.findByText("Код из письма").typeText("1234");
        root.findByText("Подтвердить email").click();
        assertEquals("[code:1234, confirm]", calls.toString());

        root = emailSheet(new EmailAttachUiState(false, "user@example.com", "12", VerificationStep.Failed, "Неверный код", ""));
        assertTrue(root.hasText("Неверный код"));
        assertTrue(root.hasText("Отправить код"));
    }

    @Test
    public void infoLinkRowsOpenTheLegalDocumentsAndTheLinks() {
        LayoutNode legal = compose(new PolicyLinksContent(0, recordValue("open")));
        legal.findByText("Политика конфиденциальности").click();
        legal.findByText("Пользовательское соглашение").click();
        legal.findByText("Политика No Logs").click();
        assertEquals("[open:Privacy, open:Terms, open:NoLogs]", calls.toString());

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
        UiMessage first = new UiMessage("m1", "Обновление серверов", "Новые локации", "5 марта", true, NotificationKind.values()[0]);
        UiMessage second = new UiMessage("m2", "Оплата прошла", "", "4 марта", false, NotificationKind.values()[0]);
        List<UiMessage> messages = new ArrayList<>();
        messages.add(first);
        messages.add(second);
        LayoutNode root = compose(new MessageListContent(true, messages, true, 1, record("retry"), recordValue("open")));
        assertTrue(root.hasText("Показываем сохранённые сообщения"));
        assertTrue(root.hasText("Обновление серверов"));
        assertTrue(root.hasText("1"));
        root.findByText("Оплата прошла").click();
        assertEquals("[open:" + second + "]", calls.toString());

        LayoutNode empty = compose(new MessageListContent(true, new ArrayList<>(), false, 0, record("retry"), recordValue("open")));
        assertFalse(empty.hasText("Показываем сохранённые сообщения"));
        assertTrue(empty.hasText("PLACEHOLDER-EMPTY"));
    }

    @Test
    public void groupEditorTakesTheSiteAndTheGroupAndChecksANewName() {
        runtime.SnapshotState site = new runtime.SnapshotState("");
        runtime.SnapshotState name = new runtime.SnapshotState("");
        runtime.SnapshotState selected = new runtime.SnapshotState("");
        List<RouteSiteGroup> groups = new ArrayList<>();
        groups.add(new RouteSiteGroup("custom-user-1", "Работа", "1 правило", true, java.util.Arrays.asList("a.ru")));
        LayoutNode root = compose(new GroupEditContent(site, false, name, false, selected, groups));
        assertTrue(root.hasText("Сайт или домен"));
        assertTrue(root.hasText("example.com"));
        root.findByText("example.com").typeText("example.org");
        assertEquals("example.org", site.getValue());
        root.findByText("Работа").click();
        assertEquals("custom-user-1", selected.getValue());
        root.findByText("Новая группа").click();
        assertEquals("__new", selected.getValue());
        assertFalse(root.hasText("Название группы"));

        name.setValue("Работа");
        LayoutNode creating = compose(new GroupEditContent(site, true, name, false, selected, new ArrayList<>()));
        assertTrue(creating.hasText("Пользовательских групп пока нет"));
        assertTrue(creating.hasText("Название должно быть новым и не короче 2 символов"));
        creating.findByText("Работа").typeText("Дом");
        assertEquals("Дом", name.getValue());
        LayoutNode accepted = compose(new GroupEditContent(site, true, name, true, selected, new ArrayList<>()));
        assertFalse(accepted.hasText("Название должно быть новым и не короче 2 символов"));
    }
}
