/*
 * Holds the app's static catalog data and turns a bootstrap payload into the UI's location and
 * server lists. countByCountry maps each payload location group to a UiLocationOption with a flag,
 * a Russian country name and a count of usable nodes, and falls back to a given list when the
 * payload has no locations. buildServerItems takes such options and the payload nodes and builds
 * one ServerItem per usable node, grouped in option order. Both methods use the same health rule:
 * a node counts only if failedAttempts is below 3 and its lowercased healthStatus is not in
 * deadStatuses. applySubscription reads a server id from a VPN event and stores it, with a
 * matching flag, in a copy of the UI state.
 */
package app.vpn.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Every member is static, so the class only serves as a holder for the catalog constants and the
 * three conversion methods.
 */
public abstract class ServerCatalog {

    /**
     * Six first-run steps, each with an id, a Russian title and a Russian subtitle, in the order
     * they are listed.
     */
    public static final List onboardingSteps = a.a_2.G(new FirstRunBootstrapStep[]{new FirstRunBootstrapStep("config", "Проверяем приложение", "Получаем настройки и цены"), new FirstRunBootstrapStep("user", "Создаём профиль", "Готовим устройство к подключению"), new FirstRunBootstrapStep("trial", "Активируем пробный период", "Выдаём первые 3 дня доступа"), new FirstRunBootstrapStep("device", "Регистрируем устройство", "Создаём защищённую сессию"), new FirstRunBootstrapStep("bootstrap", "Запрашиваем серверы", "Подбираем доступные локации"), new FirstRunBootstrapStep("store", "Сохраняем настройки", "Готовим VPN к запуску")});
    /**
     * Two preset options, each with a server count of 1 and ids "de" and "ru". Such a list can be
     * passed as the fallback to countByCountry.
     */
    public static final List countries = a.a_2.G(new UiLocationOption[]{new UiLocationOption(1, "de", "DE", "🇩🇪", "Германия"), new UiLocationOption(1, "ru", "RU", "🇷🇺", "Россия")});
    public static final k9.t_2 emptyList = k9.t_2.d;
    // Node statuses that make a node unusable.
    public static final Set deadStatuses = k9.l_2.t0(new String[]{"down", "dead", "disabled", "inactive", "quarantined", "unhealthy"});
    /**
     * Tip-payment domains. They are not a group of their own; they are passed with the banking
     * domains into the helper that builds the banking group's list.
     */
    public static final List tipDomains = a.a_2.G(new String[]{"netmonet.co", "cloudtips.ru", "fasttips.ru", "e-tips.ru", "plavno.ru", "choco.tips", "izzitips.com", "tuker.app", "kleek.ru", "tips.tips", "tipsplus.ru", "premiertips.org", "1tips.ru", "ytips.ru", "pay2me.com", "bezkupur.com"});
    /**
     * Twelve routing groups, each with an id, a Russian title and subtitle, the flag true and a
     * domain list. The first group lists bare top-level labels rather than full host names. Some
     * domains appear in more than one group, for example across the streaming and Russian-services
     * groups.
     */
    public static final List serviceCategories = a.a_2.G(new RouteSiteGroup[]{new RouteSiteGroup("ru-sites", "Домены .ru / .рф", "Все локальные сайты", true, a.a_2.G(new String[]{"ru", "xn--p1ai"})), new RouteSiteGroup("government", "Госуслуги и документы", "Госуслуги, налоги, почта", true, a.a_2.G(new String[]{"gosuslugi.ru", "nalog.gov.ru", "fssp.gov.ru", "mos.ru", "pochta.ru", "emias.info", "zakupki.gov.ru"})), new RouteSiteGroup("banking", "Банки и платежи", "Сбер, ВТБ, Мир, СБП", true, k9.m_2.q0(a.a_2.G(new String[]{"sberbank.ru", "sber.ru", "vtb.ru", "tbank.ru", "tinkoff.ru", "alfabank.ru", "gazprombank.ru", "raiffeisen.ru", "otpbank.ru", "rshb.ru", "sovcombank.ru", "halvacard.ru", "pochtabank.ru", "psbank.ru", "rosbank.ru", "uralsib.ru", "akbars.ru", "bspb.ru", "rncb.ru", "domrfbank.ru", "rencredit.ru", "ozon.ru", "wildberries.ru", "nspk.ru", "mironline.ru", "sbp.nspk.ru", "yoomoney.ru", "banki.ru", "sravni.ru", "bcs.ru", "finam.ru"}), tipDomains)), new RouteSiteGroup("marketplaces", "Маркетплейсы и магазины", "WB, Ozon, Авито", true, a.a_2.G(new String[]{"wildberries.ru", "wb.ru", "ozon.ru", "avito.ru", "market.yandex.ru", "aliexpress.ru", "megamarket.ru", "cdek.ru", "5post.ru", "boxberry.ru", "lamoda.ru", "mvideo.ru", "eldorado.ru", "dns-shop.ru", "lemanapro.ru", "vseinstrumenti.ru", "petrovich.ru", "hoff.ru", "sportmaster.ru", "detmir.ru", "goldapple.ru", "letu.ru", "rivegauche.ru", "sunlight.net", "sokolov.ru", "585zolotoy.ru", "kari.com", "ostin.com", "gloria-jeans.ru", "befree.ru", "lime-shop.com", "loverepublic.ru", "podrygka.ru", "r-ulybka.ru", "fix-price.com", "edadeal.ru", "koshelek.app", "xn--80ajghhoc2aj1c8b.xn--p1ai"})), new RouteSiteGroup("taxi", "Такси и доставка еды", "Яндекс Go, Еда, Самокат", true, a.a_2.G(new String[]{"taxi.yandex.ru", "eda.yandex.ru", "lavka.yandex.ru", "samokat.ru", "kuper.ru", "sbermarket.ru", "dostavista.ru", "delivery-club.ru", "vkusnoitochka.ru", "dodopizza.ru", "rostics.ru", "burgerkingrus.ru", "teremok.ru", "papajohns.ru", "tanuki.ru", "sushiwok.ru", "farfor.ru", "chibbis.ru", "sushi-master.ru", "yobidoyobi.ru"})), new RouteSiteGroup("grocery", "Продукты", "Пятёрочка, Магнит, ВкусВилл", true, a.a_2.G(new String[]{"5ka.ru", "magnit.ru", "perekrestok.ru", "chizhik.club", "vkusvill.ru", "lenta.com", "metro-cc.ru", "auchan.ru", "globus.ru", "okmarket.ru", "monetka.ru", "verno-info.ru"})), new RouteSiteGroup("maps", "Карты и транспорт", "Яндекс, 2ГИС, РЖД", true, a.a_2.G(new String[]{"maps.yandex.ru", "navi.yandex.ru", "2gis.ru", "rzd.ru", "tutu.ru", "rasp.yandex.ru", "travel.yandex.ru", "aviasales.ru", "onetwotrip.com", "ostrovok.ru", "sutochno.ru", "travelata.ru", "blablacar.ru", "mosmetro.ru", "transport.mos.ru", "parking.mos.ru", "troika.mos.ru", "delimobil.ru", "belkacar.ru", "citydrive.ru", "drive.yandex.ru", "auto.ru", "drom.ru"})), new RouteSiteGroup("auto-toll", "Авто, АЗС и транспондеры", "Автодор, T-Pass, АЗС", true, a.a_2.G(new String[]{"avtodor-tr.ru", "avtodor.ru", "tpass.me", "rosavtodor.gov.ru", "m-road.ru", "rosneft-azs.ru", "gpnbonus.ru", "gazprom-neft.ru", "lukoil.ru", "tatneft.ru", "rosavtodoor.ru", "rosautodoor.ru"})), new RouteSiteGroup("telecom", "Операторы связи", "МТС, МегаФон, билайн", true, a.a_2.G(new String[]{"mts.ru", "megafon.ru", "beeline.ru", "t2.ru", "tele2.ru", "yota.ru", "rt.ru", "domru.ru", "mgts.ru", "motivtelecom.ru", "ufanet.ru", "intersvyaz.ru"})), new RouteSiteGroup("ru-social-media", "Российские сервисы", "VK, OK, Дзен, RuTube", true, a.a_2.G(new String[]{"vk.com", "vk.ru", "ok.ru", "max.ru", "oneme.ru", "dzen.ru", "rutube.ru", "music.yandex.ru", "zvuk.com", "kinopoisk.ru", "ivi.ru", "okko.tv", "wink.ru", "kion.ru", "start.ru", "premier.one", "mail.yandex.ru", "mail.ru", "telemost.yandex.ru", "mts-link.ru", "kontur.ru"})), new RouteSiteGroup("stream", "Стриминг", "Кинопоиск, Иви", true, a.a_2.G(new String[]{"kinopoisk.ru", "ivi.ru", "okko.tv", "wink.ru", "kion.ru", "start.ru", "premier.one"})), new RouteSiteGroup("social", "Соцсети", "ВКонтакте, Одноклассники", true, a.a_2.G(new String[]{"vk.com", "vk.ru", "ok.ru"}))});

    /**
     * Builds one UiLocationOption per entry of payload.locations, in payload order. The server
     * count for a location includes only nodes whose ids are listed in the location's nodeIds and
     * that pass the health rule. Returns fallback when the payload has no locations.
     */
    public static final List countByCountry(app.bootstrap.BootstrapPayload payload, List fallback) {
        ArrayList locations = payload.locations;
        ArrayList result = new ArrayList<>(k9.n_2.Z(locations, 10));
        int size = locations.size();
        int i = 0;
        while (i < size) {
            Object o = locations.get(i);
            i++;
            app.bootstrap.LocationGroup group = (app.bootstrap.LocationGroup) o;
            String id = group.id;
            String countryCode = group.countryCode;
            String flag = group.flag;
            // A flag equal to the country code, ignoring case, is treated as missing, so "de" with
            // flag "DE" gets a generated flag instead.
            if (flag.equalsIgnoreCase(countryCode)) flag = null;
            l1:
            {
                if (flag == null) {
                    String upper = countryCode.toUpperCase(Locale.ROOT);
                    upper.getClass();
                    l2:
                    {
                        // Two Latin letters map to regional indicator symbols forming a flag emoji.
                        if (upper.length() == 2) {
                            for (int charIndex = 0; charIndex < upper.length(); charIndex++) {
                                char ch = upper.charAt(charIndex);
                                // '[' is the character right after 'Z', so this stops on anything
                                // outside A–Z and sends the code to the fallback helper below.
                                if ('A' > ch || ch >= '[') break l2;
                            }
                            // Worked example: for "DE", 'D' is 68 and 68 + 127397 = 127465. 'E'
                            // gives 127466. The two code points are joined into one flag string.
                            char[] firstChars = Character.toChars(upper.charAt(0) - -127397);
                            firstChars.getClass();
                            String first = new String(firstChars);
                            char[] secondChars = Character.toChars(upper.charAt(1) - -127397);
                            secondChars.getClass();
                            flag = first.concat(new String(secondChars));
                            break l1;
                        }
                    }
                    // This is reached when the code is not two A–Z letters. The uppercased code
                    // and 2 go to the helper, and its result becomes the flag.
                    flag = ha.m_2.I0(upper, 2);
                }
            }
            String title = ha.m_2.J0(group.title).toString();
            Locale locale = Locale.ROOT;
            String upperCode = countryCode.toUpperCase(locale);
            upperCode.getClass();
            String countryName;
            // This switch sets the display name for known codes. For example, "de" becomes "DE"
            // and then Германия. Both UK and GB map to the same name. Unknown codes fall through
            // to null and are handled below.
            switch (upperCode) {
                case "AT":
                    countryName = "Австрия";
                    break;
                case "TR":
                    countryName = "Турция";
                    break;
                case "BE":
                    countryName = "Бельгия";
                    break;
                case "SG":
                    countryName = "Сингапур";
                    break;
                case "JP":
                    countryName = "Япония";
                    break;
                case "IT":
                    countryName = "Италия";
                    break;
                case "DK":
                    countryName = "Дания";
                    break;
                case "UK":
                    countryName = "Великобритания";
                    break;
                case "LT":
                    countryName = "Литва";
                    break;
                case "LV":
                    countryName = "Латвия";
                    break;
                case "RU":
                    countryName = "Россия";
                    break;
                case "SE":
                    countryName = "Швеция";
                    break;
                case "FR":
                    countryName = "Франция";
                    break;
                case "US":
                    countryName = "США";
                    break;
                case "FI":
                    countryName = "Финляндия";
                    break;
                case "ES":
                    countryName = "Испания";
                    break;
                case "NO":
                    countryName = "Норвегия";
                    break;
                case "EE":
                    countryName = "Эстония";
                    break;
                case "CH":
                    countryName = "Швейцария";
                    break;
                case "GB":
                    countryName = "Великобритания";
                    break;
                case "CZ":
                    countryName = "Чехия";
                    break;
                case "DE":
                    countryName = "Германия";
                    break;
                case "PL":
                    countryName = "Польша";
                    break;
                case "NL":
                    countryName = "Нидерланды";
                    break;
                case "CA":
                    countryName = "Канада";
                    break;
                default:
                    countryName = null;
                    break;
            }
            // When a code has no known name, the cleaned group title is used. If the helper check
            // of that title against the code holds, or the title is null, the uppercased code is
            // used instead.
            if (countryName == null) {
                if (ha.t_2.d0(title, countryCode)) title = null;
                if (title == null) {
                    countryName = countryCode.toUpperCase(locale);
                    countryName.getClass();
                } else countryName = title;
            }
            String groupId = group.id;
            groupId.getClass();
            int locationCount = locations.size();
            int locIndex = 0;
            Object candidate;
            // This scans payload.locations from the start for the first group that passes the
            // helper check against groupId. It yields null if none does, and then the fallback
            // list stands in for nodeIds.
            do {
                if (locIndex >= locationCount) {
                    candidate = null;
                    break;
                }
                candidate = locations.get(locIndex);
                locIndex++;
            } while (!z9.j_2.a(((app.bootstrap.LocationGroup) candidate).id, groupId));
            app.bootstrap.LocationGroup location = (app.bootstrap.LocationGroup) candidate;
            List nodeIds;
            if (location != null) nodeIds = location.nodeIds;
            else nodeIds = null;
            if (nodeIds == null) nodeIds = k9.t_2.d;
            Set nodeIdSet = k9.m_2.B0(nodeIds);
            ArrayList nodes = payload.nodes;
            // Only nodes whose id is in this group's nodeIds set are kept. Their own locationId is
            // not checked here, unlike in buildServerItems.
            ArrayList matchingNodes = new ArrayList<>();
            int nodeCount = nodes.size();
            int nodeIndex = 0;
            while (nodeIndex < nodeCount) {
                Object node = nodes.get(nodeIndex);
                nodeIndex++;
                if (nodeIdSet.contains(((app.bootstrap.NodeEndpoint) node).id)) matchingNodes.add(node);
            }
            int serverCount;
            if (matchingNodes.isEmpty()) serverCount = 0;
            else {
                int matchingSize = matchingNodes.size();
                serverCount = 0;
                int matchIndex = 0;
                while (matchIndex < matchingSize) {
                    Object o2 = matchingNodes.get(matchIndex);
                    matchIndex++;
                    app.bootstrap.NodeEndpoint endpoint = (app.bootstrap.NodeEndpoint) o2;
                    // Nodes with 3 or more failed attempts are skipped. The status is lowercased
                    // first, so "DOWN" is excluded just like "down".
                    if (endpoint.failedAttempts < 3) {
                        String healthStatus = endpoint.healthStatus.toLowerCase(Locale.ROOT);
                        healthStatus.getClass();
                        // The counter rises by one for each healthy node. The branch is taken only
                        // if the count wraps negative.
                        if (!deadStatuses.contains(healthStatus) && ++serverCount < 0) {
                            a.a_2.S();
                            throw null;
                        }
                    }
                }
            }
            result.add(new UiLocationOption(serverCount, id, countryCode, flag, countryName));
        }
        // An empty payload yields the caller's fallback, not an empty list.
        if (result.isEmpty()) return fallback;
        return result;
    }

    /**
     * Returns ServerItems for every usable node, grouped by the order of countries. Nodes are
     * matched to an option through the option id, so option ids must equal payload location ids.
     * Options with no usable nodes add nothing.
     */
    public static final ArrayList buildServerItems(app.bootstrap.BootstrapPayload payload, List countries) {
        int countryCapacity = k9.x_2.T(k9.n_2.Z(countries, 10));
        int minCapacity = 16;
        // The map capacity comes from the option count through helpers and is never below 16.
        int initialCapacity = countryCapacity < 16 ? 16 : countryCapacity;
        LinkedHashMap countryById = new LinkedHashMap<>(initialCapacity);
        Iterator iterator = countries.iterator();
        while (iterator.hasNext()) {
            Object country;
            Object country1 = country = iterator.next();
            // If two options share an id, the later one replaces the earlier in the map. The
            // iteration at the end still walks the original list, so both are visited.
            countryById.put(((UiLocationOption) country).id, country1);
        }
        ArrayList locations = payload.locations;
        int locationCapacity = k9.x_2.T(k9.n_2.Z(locations, 10));
        int nodeCapacity = locationCapacity >= 16 ? locationCapacity : minCapacity;
        LinkedHashMap nodeIdsByLocation = new LinkedHashMap<>(nodeCapacity);
        int size = locations.size();
        int locationIndex = 0;
        while (locationIndex < size) {
            Object o = locations.get(locationIndex);
            locationIndex++;
            app.bootstrap.LocationGroup group = (app.bootstrap.LocationGroup) o;
            // Maps each location id to a Set built from its nodeIds. A repeated location id keeps
            // only the last group's set.
            nodeIdsByLocation.put(group.id, k9.m_2.B0(group.nodeIds));
        }
        ArrayList nodes = payload.nodes;
        ArrayList allowedNodes = new ArrayList<>();
        int nodeSize = nodes.size();
        int nodeIndex = 0;
        while (nodeIndex < nodeSize) {
            Object o = nodes.get(nodeIndex);
            nodeIndex++;
            app.bootstrap.NodeEndpoint endpoint = (app.bootstrap.NodeEndpoint) o;
            Set set = (Set) nodeIdsByLocation.get(endpoint.locationId);
            if (set == null) set = k9.v_2.d;
            // A node survives only if its own location lists its id, that location has an option,
            // and it has fewer than 3 failed attempts. The dead-status check then follows.
            if (set.contains(endpoint.id) && countryById.get(endpoint.locationId) != null && endpoint.failedAttempts < 3) {
                String healthStatus = endpoint.healthStatus.toLowerCase(Locale.ROOT);
                healthStatus.getClass();
                if (!deadStatuses.contains(healthStatus)) allowedNodes.add(o);
            }
        }
        // Groups the surviving nodes by locationId and keeps payload order inside each bucket.
        LinkedHashMap nodesByLocation = new LinkedHashMap<>();
        int allowedSize = allowedNodes.size();
        int allowedIndex = 0;
        while (allowedIndex < allowedSize) {
            Object o = allowedNodes.get(allowedIndex);
            allowedIndex++;
            String locationId = ((app.bootstrap.NodeEndpoint) o).locationId;
            Object bucket = nodesByLocation.get(locationId);
            if (bucket == null) {
                bucket = new ArrayList<>();
                nodesByLocation.put(locationId, bucket);
            }
            ((List) bucket).add(o);
        }
        ArrayList serverItems = new ArrayList<>();
        for (UiLocationOption option : (List<UiLocationOption>) countries) {
            String countryId = option.id;
            String countryTitle = option.title;
            List locationNodes = (List) nodesByLocation.get(countryId);
            if (locationNodes == null) locationNodes = k9.t_2.d;
            SortComparator comparator = new SortComparator(4);
            // The nodes of each option are ordered with SortComparator(4) wrapped in
            // ComparatorFunction. The resulting order decides the #N numbering below.
            List sorted = k9.m_2.t0(locationNodes, new comparators.ComparatorFunction(21, comparator));
            int sortedSize = k9.n_2.Z(sorted, 10);
            ArrayList items = new ArrayList<>(sortedSize);
            Iterator iterator1 = sorted.iterator();
            int nodeNumber = 0;
            while (iterator1.hasNext()) {
                Object o = iterator1.next();
                int nextNumber = nodeNumber + 1;
                if (nodeNumber < 0) {
                    a.a_2.T();
                    throw null;
                }
                app.bootstrap.NodeEndpoint endpoint = (app.bootstrap.NodeEndpoint) o;
                String endpointId = endpoint.id;
                app.bootstrap.NodeProtocol protocol = endpoint.protocol;
                String locationId = option.id;
                String accessType = null;
                String countryCode = option.countryCode;
                String flag = option.flag;
                // Number the servers only when a location has more than one.
                String serverTitle = sorted.size() <= 1 ? countryTitle : countryTitle + " #" + nextNumber;
                String typeLabel;
                // Labels depend on the declaration order of NodeProtocol constants. Reordering the
                // enum would change which label each protocol gets.
                switch (protocol.ordinal()) {
                    case 0:
                        typeLabel = "VMess";
                        break;
                    case 1:
                        typeLabel = "VLESS";
                        break;
                    case 2:
                        typeLabel = "Trojan";
                        break;
                    case 3:
                        typeLabel = "Shadowsocks";
                        break;
                    case 4:
                        typeLabel = "WireGuard";
                        break;
                    case 5:
                        typeLabel = "AmneziaWG";
                        break;
                    case 6:
                        typeLabel = "Hysteria";
                        break;
                    case 7:
                        typeLabel = "Naive HTTP2";
                        break;
                    case 8:
                        typeLabel = "Custom";
                        break;
                    case 9:
                        typeLabel = "Unknown";
                        break;
                    default:
                        androidx.lifecycle.x0_2.n();
                        return null;
                }
                String nodeClass = endpoint.nodeClass;
                Set tags = endpoint.tags;
                String nodeClassLower = nodeClass.toLowerCase(Locale.ROOT);
                nodeClassLower.getClass();
                Iterable iterable = (Iterable) tags;
                int tagCount = k9.n_2.Z(iterable, 10);
                ArrayList lowerTags = new ArrayList<>(tagCount);
                for (String tag : (Iterable<String>) iterable) {
                    String lowerTag = tag.toLowerCase(Locale.ROOT);
                    lowerTag.getClass();
                    lowerTags.add(lowerTag);
                }
                Set tagSet = k9.m_2.B0(lowerTags);
                // The class and tags are compared in lowercase. A node marked whitelist or
                // whitelist_lte by either field gets accessType "LTE"; otherwise it stays null.
                if (nodeClassLower.equals("whitelist_lte") || nodeClassLower.equals("whitelist") || tagSet.contains("whitelist") || tagSet.contains("whitelist_lte")) {
                    accessType = "LTE";
                }
                // This is true only for the NAIVE_HTTP2 constant, which also carries the "Naive
                // HTTP2" label above.
                boolean isNaive = protocol == app.bootstrap.NodeProtocol.NAIVE_HTTP2;
                items.add(new ServerItem(endpointId, locationId, countryCode, flag, serverTitle, countryTitle, typeLabel, accessType, isNaive, null));
                nodeNumber = nextNumber;
            }
            // The per-option items go to the helper together with the accumulated serverItems
            // list, which is returned once all options are processed.
            k9.r_2.b0(serverItems, items);
        }
        return serverItems;
    }

    /**
     * Only FailoverSwitching supplies a direct target through toNodeId. Starting, Running,
     * Reloading and failover events can also supply one through a config id with the
     * "subscription-" prefix. Any other event, or one where no id is found, returns the same state
     * instance unchanged.
     */
    public static final KontaktUiState applySubscription(KontaktUiState state, app.kontakt.vpn.VpnEvent event) {
        boolean isFailover = event instanceof app.kontakt.vpn.FailoverSwitching;
        String flag = null;
        String serverId;
        if (isFailover) serverId = ((app.kontakt.vpn.FailoverSwitching) event).toNodeId;
        else serverId = null;
        // A target id that fails the helper check is discarded, so the config id path is tried
        // instead.
        if (serverId == null || ha.m_2.s0(serverId)) serverId = null;
        if (serverId == null) {
            // Fall back to the server id carried in a "subscription-" config id.
            String configId;
            if (event instanceof app.kontakt.vpn.StartingEvent) configId = ((app.kontakt.vpn.StartingEvent) event).configId;
            else if (event instanceof app.kontakt.vpn.Running) configId = ((app.kontakt.vpn.Running) event).configId;
            else if (event instanceof app.kontakt.vpn.Reloading) configId = ((app.kontakt.vpn.Reloading) event).configId;
            else if (isFailover) configId = ((app.kontakt.vpn.FailoverSwitching) event).configId;
            else configId = null;
            if (configId != null) {
                // The prefix check runs with false as its third argument, and config ids without
                // the prefix give no server id.
                if (!ha.t_2.h0(configId, "subscription-", false)) configId = null;
                if (configId != null) {
                    serverId = ha.m_2.y0(configId, "subscription-");
                    if (ha.m_2.s0(serverId)) serverId = null;
                } else serverId = null;
            } else serverId = null;
        }
        if (serverId == null) return state;
        Iterator iterator = state.servers.iterator();
        Object o;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (!((ServerItem) o).id.equals(serverId));
        ServerItem match = (ServerItem) o;
        // The flag comes from the matching server. Without a match, the current activeServerFlag
        // is kept if it is non-null and passes the check; otherwise the flag becomes null.
        if (match != null) flag = match.flag;
        else {
            String activeFlag = state.activeServerFlag;
            if (activeFlag != null && !ha.m_2.s0(activeFlag)) flag = activeFlag;
        }
        // The chosen server id and flag go into their argument slots. How copy treats the
        // remaining null, false and zero arguments and the two trailing int values is decided
        // inside KontaktUiState.copy.
        return KontaktUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, serverId, flag, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -196609, 16383);
    }
}
