/*
 * Holds a fixed table of app groups, built once when the class is loaded and exposed as a single
 * shared static list. Each group is made by ServerUtils.make from four arguments in a set order: a
 * lowercase snake_case key, then exact package names, package prefixes and display names. The
 * table carries no logic of its own, so whatever reads categories decides how packages, prefixes
 * and names are compared with installed apps. Adding an app means appending its string to the
 * right list inside the right group while keeping that argument order intact.
 */
package app.vpn.ui;

import a.CompatHelpers;
import java.util.List;

/**
 * Declared abstract with no methods, so it cannot be instantiated itself and serves only as the
 * holder of the static categories list.
 */
public abstract class AppCategories {

    /**
     * Eight groups, in this order: government, banking, marketplaces, food_delivery_grocery,
     * maps_transport_taxi, auto_toll_fuel, telecom, russian_social_media. Display names are all
     * lowercase, and several appear in both ё and е spellings or in both Cyrillic and Latin
     * letters. Entries overlap: many packages begin with a prefix from the same group,
     * "ru.yandex.eda" is listed as both a package and a prefix, "московский транспорт" is a name
     * in two groups, and the government prefix "ru.mos" is a string prefix of "ru.mos.parking" in
     * the transport group.
     */
    public static final List<DefaultDirectAppGroup> categories = CompatHelpers.listOf(

        // ── Government ────────────────────────────────────────────────
        ServerUtils.make(
            "government",
            /* packages */ CompatHelpers.listOf(
                "ru.rostel",
                "ru.gosuslugi.gosklyuch",
                "ru.gosuslugi.auto",
                "ru.nalog.lkfl",
                "com.gnivts.selfemployed",
                "ru.russianpost.android",
                "ru.mos.emias",
                "ru.mos.app"),
            /* prefixes */ CompatHelpers.listOf(
                "ru.gosuslugi",
                "ru.nalog",
                "ru.mos"),
            /* app names */ CompatHelpers.listOf(
                "госуслуги",
                "госключ",
                "госуслуги авто",
                "налоги фл",
                "мой налог",
                "фссп",
                "почта россии",
                "емиас",
                "моя москва",
                "активный гражданин",
                "московский транспорт"
            )
        ),

        // ── Banking & FIN ─────────────────────────────────────────────
        ServerUtils.make(
            "banking",
            /* packages */ CompatHelpers.listOf(
                "ru.sberbankmobile",
                "ru.vtb24.mobilebanking.android",
                "com.idamob.tinkoff.android",
                "ru.alfabank.mobile.android",
                "ru.raiffeisennews",
                "ru.gazprombank.android.mobilebank.app",
                "ru.rshb.dbo",
                "ru.otpbank.mobile",
                "ru.sovcomcard.halva.v1",
                "ru.pochtabank.mobile",
                "ru.psbank.mobile",
                "ru.rosbank.android",
                "ru.uralsib.mobilebank",
                "ru.akbars.mobile",
                "ru.bspb",
                "ru.rncb.mbank",
                "ru.domrf.bank",
                "ru.rencredit.bank",
                "ru.ozon.finance",
                "ru.wildberries.bank",
                "ru.nspk.mirpay",
                "ru.sbp.pay",
                "ru.yoomoney",
                "ru.tinkoff.investing",
                "ru.alfadirect.app",
                "ru.finam.android",
                "ru.bcs.invest"),
            /* prefixes */ CompatHelpers.listOf(
                "ru.sber",
                "ru.vtb",
                "ru.tbank",
                "ru.tinkoff",
                "ru.alfabank",
                "ru.gazprombank",
                "ru.raiffeisen",
                "ru.psbank",
                "ru.rosbank",
                "ru.rshb",
                "ru.nspk"),
            /* app names */ CompatHelpers.listOf(
                "сбербанк", "сбер", "втб", "т-банк", "тинькофф",
                "альфа-банк", "альфа банк", "газпромбанк", "райффайзен",
                "отп банк", "россельхозбанк", "халва", "совкомбанк", "почта банк",
                "псб", "росбанк", "уралсиб", "ак барс", "банк санкт-петербург",
                "рнкб", "дом.рф банк", "ренессанс банк", "ozon банк",
                "wb банк", "mir pay", "мир pay", "сбпэй", "юmoney",
                "тинькофф инвестиции", "т-инвестиции", "альфа-инвестиции",
                "бкс", "финам", "банки.ру", "сравни"
            )
        ),

        // ── Marketplaces & Shopping ───────────────────────────────────
        ServerUtils.make(
            "marketplaces",
            /* packages */ CompatHelpers.listOf(
                "com.wildberries.ru",
                "ru.ozon.app.android",
                "com.avito.android",
                "ru.beru.android",
                "com.alibaba.aliexpresshd",
                "ru.megamarket.app",
                "ru.cdek.courier",
                "ru.lamoda.android",
                "ru.mvideo",
                "ru.eldorado",
                "ru.dns.shop",
                "ru.leroymerlin.mobile",
                "ru.vseinstrumenti",
                "ru.petrovich.android",
                "ru.hoff.app",
                "ru.sportmaster.app",
                "ru.detmir.dmbonus",
                "ru.goldapple",
                "ru.letu",
                "ru.rivegauche",
                "ru.sunlight.sunlight",
                "ru.sokolov.android",
                "ru.fixprice.app",
                "ru.edadeal.android",
                "ru.cardsmobile.mw3",
                "ru.crpt.check"),
            /* prefixes */ CompatHelpers.listOf(
                "ru.ozon",
                "com.wildberries",
                "com.avito",
                "ru.yandex.market",
                "ru.megamarket",
                "ru.cdek",
                "ru.dns"),
            /* app names */ CompatHelpers.listOf(
                "wildberries", "вайлдберриз", "wb",
                "ozon", "озон",
                "авито",
                "яндекс маркет",
                "aliexpress", "алиэкспресс",
                "мегамаркет", "сдэк", "cdek", "5post",
                "boxberry", "lamoda", "ламода",
                "м.видео", "эльдорадо",
                "dns", "днс",
                "лемана", "leroy merlin",
                "всеинструменты",
                "петрович", "hoff",
                "спортмастер", "детский мир",
                "золотое яблоко", "лэтуаль", "рив гош",
                "sunlight", "sokolov", "585 золотой",
                "kari", "o'stin", "gloria jeans", "befree",
                "lime", "love republic",
                "подружка", "улыбка радуги",
                "fix price", "едадил",
                "кошелёк", "кошелек", "честный знак"
            )
        ),

        // ── Food delivery & groceries ─────────────────────────────────
        ServerUtils.make(
            "food_delivery_grocery",
            /* packages */ CompatHelpers.listOf(
                "ru.yandex.eda",
                "ru.yandex.lavka",
                "ru.samokat",
                "ru.sbermarket",
                "ru.vkusvill",
                "ru.perekrestok.app",
                "ru.pyaterochka.app",
                "ru.magnit.app",
                "ru.lenta.app",
                "ru.metro.mobile",
                "ru.auchan.app",
                "ru.globus.app",
                "ru.okey.app",
                "ru.dodopizza.app",
                "ru.vkusnoitochka",
                "ru.rostics.app",
                "ru.burgerking",
                "ru.teremok",
                "ru.papajohns",
                "ru.tanuki",
                "ru.chibbis",
                "ru.farfor"),
            /* prefixes */ CompatHelpers.listOf(
                "ru.yandex.eda",
                "ru.yandex.lavka",
                "ru.samokat",
                "ru.kuper",
                "ru.sbermarket",
                "ru.vkusvill",
                "ru.perekrestok",
                "ru.pyaterochka",
                "ru.magnit"),
            /* app names */ CompatHelpers.listOf(
                "яндекс еда", "яндекс лавка", "самокат", "купер",
                "sbermarket", "сбермаркет", "ozon fresh",
                "market delivery",
                "пятёрочка", "пятерочка",
                "магнит", "перекрёсток", "перекресток",
                "чижик", "вкусвилл", "лента", "metro", "метро",
                "ашан", "глобус", "окей", "монетка", "верный",
                "вкусно и точка", "dodo", "додо",
                "rostic", "ростик", "burger king", "бургер кинг",
                "теремок", "papa johns", "tanuki", "sushi wok",
                "farfor", "чиббис", "суши мастер", "ёбидоёби",
                "ебидоеби"
            )
        ),

        // ── Maps & Transport ──────────────────────────────────────────
        ServerUtils.make(
            "maps_transport_taxi",
            /* packages */ CompatHelpers.listOf(
                "ru.yandex.yandexmaps",
                "ru.yandex.yandexnavi",
                "ru.dublgis.dgismobile",
                "ru.yandex.taxi",
                "ru.yandex.taximeter",
                "com.dublgis.dgismobile",
                "com.drivee",
                "sinet.startup.inDriver",
                "ru.taximaxim.client",
                "ru.rzd.pass",
                "ru.tutu.android",
                "ru.yandex.rasp",
                "ru.aviasales",
                "ru.onetwotrip",
                "ru.ostrovok.android",
                "ru.sutochno.android",
                "ru.mosmetro.mobile",
                "ru.mos.parking",
                "ru.delimobil",
                "ru.belkacar",
                "ru.citydrive",
                "ru.yandex.drive",
                "ru.auto.ara",
                "ru.drom"
            ),
            /* prefixes */ CompatHelpers.listOf(
                "ru.yandex.yandexmaps",
                "ru.yandex.yandexnavi",
                "ru.yandex.taxi",
                "ru.dublgis",
                "com.dublgis",
                "ru.rzd",
                "ru.tutu",
                "ru.aviasales",
                "ru.ostrovok",
                "ru.mosmetro",
                "ru.mos.parking"),
            /* app names */ CompatHelpers.listOf(
                "яндекс карты", "яндекс навигатор", "2гис", "2gis",
                "яндекс go", "яндекс pro", "drivee", "indrive",
                "maxim", "такси максим", "fasten",
                "ржд пассажирам", "туту", "яндекс электрички",
                "яндекс путешествия", "aviasales", "onetwotrip",
                "ostrovok", "островок", "суточно", "travelata",
                "blablacar", "метро москвы", "московский транспорт",
                "парковки россии", "московский паркинг", "тройка",
                "делимобиль", "belkacar", "белкаcar", "ситидрайв",
                "яндекс драйв", "авто.ру", "дром"
            )
        ),

        // ── Auto tolls & fuel ─────────────────────────────────────────
        ServerUtils.make(
            "auto_toll_fuel",
            /* packages */ CompatHelpers.listOf(
                "ru.avtodor.tr",
                "ru.avtodor.mobile",
                "ru.tpass",
                "ru.rosavtodor",
                "ru.mainroad",
                "ru.rosneft.azs",
                "ru.gpn.app",
                "ru.lukoil.mobile",
                "ru.tatneft.azs"),
            /* prefixes */ CompatHelpers.listOf(
                "ru.avtodor",
                "ru.tpass",
                "ru.rosavtodor",
                "ru.mainroad",
                "ru.rosneft",
                "ru.gpn",
                "ru.lukoil",
                "ru.tatneft"),
            /* app names */ CompatHelpers.listOf(
                "автодор", "t-pass", "tpass", "т-pass", "транспондер",
                "главная дорога", "росавтодор", "платные дороги",
                "м-11", "м-12", "м11", "м12", "цкад",
                "ros autodoor", "autodoor", "рос autodoor",
                "роснефть", "газпромнефть", "лукойл", "татнефть"
            )
        ),

        // ── Telecom & services ────────────────────────────────────────
        ServerUtils.make(
            "telecom",
            /* packages */ CompatHelpers.listOf(
                "ru.mts.mymts",
                "ru.megafon.mlk",
                "ru.beeline.services",
                "ru.tele2.mytele2",
                "ru.yota.android",
                "ru.rt.mobile",
                "ru.domru",
                "ru.mgts.lk",
                "ru.motiv.client",
                "ru.ufanet"),
            /* prefixes */ CompatHelpers.listOf(
                "ru.mts",
                "ru.megafon",
                "ru.beeline",
                "ru.tele2",
                "ru.yota",
                "ru.rt",
                "ru.domru",
                "ru.mgts"),
            /* app names */ CompatHelpers.listOf(
                "мой мтс", "мтс", "мегафон", "beeline", "билайн",
                "t2", "tele2", "теле2", "yota", "йота",
                "ростелеком", "дом.ру", "мгтс", "мотив",
                "уфанет", "интерсвязь"
            )
        ),

        // ── Social media & streaming ──────────────────────────────────
        ServerUtils.make(
            "russian_social_media",
            /* packages */ CompatHelpers.listOf(
                "com.vkontakte.android",
                "com.vk.im",
                "ru.ok.android",
                "ru.oneme.app",
                "ru.yandex.zen",
                "ru.rutube.app",
                "ru.vk.video",
                "ru.vk.music",
                "ru.yandex.music",
                "ru.zvuk",
                "ru.kinopoisk",
                "ru.ivi.client",
                "ru.okko.android",
                "ru.wink.android",
                "ru.mts.kion",
                "ru.start.android",
                "ru.premier.app",
                "ru.yandex.mail",
                "ru.mail.mailapp",
                "ru.yandex.telemost",
                "ru.mts.link",
                "ru.kontur.talk"),
            /* prefixes */ CompatHelpers.listOf(
                "com.vkontakte",
                "com.vk",
                "ru.ok",
                "ru.oneme",
                "ru.yandex.zen",
                "ru.rutube",
                "ru.vk",
                "ru.kinopoisk",
                "ru.ivi",
                "ru.okko",
                "ru.wink",
                "ru.mts.kion"),
            /* app names */ CompatHelpers.listOf(
                "vk", "вконтакте", "vk messenger",
                "ok", "одноклассники",
                "max", "макс",
                "дзен", "rutube", "рутуб",
                "vk видео", "vk музыка",
                "яндекс музыка", "звук",
                "кинопоиск", "иви", "okko", "окко",
                "wink", "kion", "start", "premier",
                "яндекс почта", "mail.ru почта",
                "яндекс телемост", "mts link",
                "контур.толк"
            )
        )
    );
}
