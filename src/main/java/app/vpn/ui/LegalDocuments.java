/*
 * Builds, once at class initialization, the in-app legal texts in two languages as trees of plain
 * data objects: LegalDocument holds a link key, a title, a date string and ordered Sections, and
 * each Section holds ordered DocumentBlocks (Paragraph, BulletList or the shared Footer). A single
 * static initializer creates every block, groups blocks into per-section lists, groups sections
 * into per-document lists, and finally stores three documents per language in the two public
 * fields. Nothing here formats or lays out text; all wording and all clause numbers are literal
 * strings, so callers only read the trees.
 */
package app.vpn.ui;

import a.CompatHelpers;
import java.util.List;

/**
 * Declared abstract and given only static members, so it acts purely as a holder for the two
 * document lists and is never instantiated to reach them.
 */
public abstract class LegalDocuments {

   /**
    * Raw List of three LegalDocument objects in a fixed order: privacy policy, terms, then the
    * no-logs policy. It is assigned inside the static block before any of the English objects are
    * created, so it is complete as soon as class initialization finishes.
    */
   public static final List russianDocuments;

   /**
    * Mirrors russianDocuments position for position: index 0 is privacy, 1 is terms and 2 is
    * no-logs, and each pair at the same index shares one SiteLegalLink constant. Code that
    * switches language can therefore keep the same index or match on the link. The list is raw, so
    * readers cast elements to LegalDocument.
    */
   public static final List englishDocuments;

   static {
      // The array is typed Paragraph[] because this list holds only paragraphs; lists that mix in
      // a BulletList or the Footer use DocumentBlock[] instead. Either way the resulting list
      // feeds a Section, so both shapes must be accepted wherever a section's blocks are consumed.
      List privacyIntro = CompatHelpers.listOf(new Paragraph[]{new Paragraph("Политика конфиденциальности регулирует сбор, использование и защиту информации пользователей сервиса. Собираются идентификаторы аккаунта, техническая информация и история взаимодействий. Данные используются для обеспечения работы сервиса, связи с пользователем и анализа. Передача информации третьим лицам возможна только в законодательно установленных случаях или с согласия пользователя. Хранение данных осуществляется в течение необходимого срока, их защита - в разумных пределах."), new Paragraph("Пользователь самостоятельно несёт ответственность за риски, связанные с передачей данных. Администрация вправе вносить изменения в Политику без уведомления - согласие считается принятым при дальнейшем использовании сервиса.")});
      // Uses the title-less Section constructor, which is how an unnumbered lead-in summary is
      // placed ahead of the numbered sections; the no-logs documents use the same pattern.
      Section privacyIntroSection = new Section(privacyIntro);
      // Clause numbers such as 1.1 live inside the text itself and are not generated, so moving or
      // inserting a clause means renumbering the affected strings by hand in both languages.
      Paragraph privacyScope = new Paragraph("1.1. Настоящая Политика конфиденциальности (далее - «Политика») регулирует порядок обработки и защиты информации, которую Пользователь передаёт при использовании сервиса (далее - «Сервис»).");
      Paragraph privacyConsent = new Paragraph("1.2. Используя Сервис, Пользователь подтверждает своё согласие с условиями Политики. Если Пользователь не согласен с условиями - он обязан прекратить использование Сервиса.");
      // One Footer object is taken once and appended as the last block of many sections across
      // both languages and two of the documents. Because the same instance appears in many lists,
      // anything that attaches per-position state to blocks must not rely on block identity being
      // unique.
      Footer footer = Footer.INSTANCE;
      // Footer closes this section; in the privacy document it ends numbered sections 1 through 6
      // but is absent from the intro and from section 7, and the terms document never uses it.
      List privacyAcceptance = CompatHelpers.listOf(new DocumentBlock[]{privacyScope, privacyConsent, footer});
      // Section titles also carry their number as text; the section's position in the enclosing
      // list is what fixes its displayed order, so the list at the end of each document must agree
      // with these numbers.
      Section privacyAcceptanceSection = new Section("1. Общие положения", privacyAcceptance);
      Paragraph privacyCollectedIntro = new Paragraph("2.1. Сервис может собирать следующие типы данных:");
      // Bullet items are plain strings, each ending with its own punctuation, and are wrapped into
      // a BulletList only when placed into the section's block list.
      List privacyCollectedItems = CompatHelpers.listOf(new String[]{"идентификаторы аккаунта (логин, ID, никнейм и т.п.);", "техническую информацию (IP-адрес, данные о браузере, устройстве и операционной системе);", "историю взаимодействий с Сервисом."});
      // Block order inside a section is reading order: lead-in paragraph, its bullet list, a
      // follow-up clause, then the footer.
      List privacyCollection = CompatHelpers.listOf(new DocumentBlock[]{privacyCollectedIntro, new BulletList(privacyCollectedItems), new Paragraph("2.2. Сервис не требует от Пользователя предоставления паспортных данных, документов, фотографий или другой личной информации, кроме минимально необходимой для работы."), footer});
      Section privacyCollectionSection = new Section("2. Сбор информации", privacyCollection);
      Paragraph privacyUsageIntro = new Paragraph("3.1. Сервис может использовать полученную информацию исключительно для:");
      List privacyUsageItems = CompatHelpers.listOf(new String[]{"обеспечения работы функционала;", "связи с Пользователем (в том числе для уведомлений и поддержки);", "анализа и улучшения работы Сервиса."});
      // The usage section follows the same intro, bullets, footer pattern, so the paragraph ending
      // with a colon must stay directly before its BulletList for the text to read correctly.
      List privacyUsage = CompatHelpers.listOf(new DocumentBlock[]{privacyUsageIntro, new BulletList(privacyUsageItems), footer});
      Section privacyUsageSection = new Section("3. Использование информации", privacyUsage);
      Paragraph privacyTransferIntro = new Paragraph("4.1. Администрация не передаёт полученные данные третьим лицам, за исключением случаев:");
      List privacyTransferItems = CompatHelpers.listOf(new String[]{"если это требуется по закону;", "если это необходимо для исполнения обязательств перед Пользователем (например, при работе с платёжными системами);", "если Пользователь сам дал на это согласие."});
      List privacyTransferToThirdParties = CompatHelpers.listOf(new DocumentBlock[]{privacyTransferIntro, new BulletList(privacyTransferItems), footer});
      Section privacyTransferToThirdPartiesSection = new Section("4. Передача информации третьим лицам", privacyTransferToThirdParties);
      // Paragraphs here are built inline rather than held in locals because nothing else refers to
      // them; only blocks that need reordering or reuse are pulled into named variables.
      List privacyStorageDataAndProtection = CompatHelpers.listOf(new DocumentBlock[]{new Paragraph("5.1. Данные хранятся в течение срока, необходимого для достижения целей обработки."), new Paragraph("5.2. Администрация принимает разумные меры для защиты данных, но не гарантирует абсолютную безопасность информации при передаче через интернет."), footer});
      Section privacyStorageDataAndProtectionSection = new Section("5. Хранение и защита данных", privacyStorageDataAndProtection);
      List privacyRejection = CompatHelpers.listOf(new DocumentBlock[]{new Paragraph("6.1. Пользователь понимает и соглашается, что передача информации через интернет всегда сопряжена с рисками."), new Paragraph("6.2. Администрация не несёт ответственности за утрату, кражу или раскрытие данных, если это произошло по вине третьих лиц или самого Пользователя."), footer});
      Section privacyRejectionSection = new Section("6. Отказ от ответственности", privacyRejection);
      // The final privacy section has no Footer, which is why this array can be typed Paragraph[].
      List privacyAmendments = CompatHelpers.listOf(new Paragraph[]{new Paragraph("7.1. Администрация вправе изменять условия Политики без предварительного уведомления."), new Paragraph("7.2. Продолжение использования Сервиса после внесения изменений означает согласие Пользователя с новой редакцией Политики.")});
      // Assembles eight sections for the Russian privacy policy: the untitled intro followed by
      // numbered sections 1 to 7. The closing section is created inline because it is used only
      // here.
      List russianPrivacySections = CompatHelpers.listOf(new Section[]{privacyIntroSection, privacyAcceptanceSection, privacyCollectionSection, privacyUsageSection, privacyTransferToThirdPartiesSection, privacyStorageDataAndProtectionSection, privacyRejectionSection, new Section("7. Изменения в Политике", privacyAmendments)});
      // The same link constant is passed again when the English privacy document is built, which
      // is what ties the two language versions together.
      SiteLegalLink privacyLink = SiteLegalLink.Privacy;
      // Arguments are link key, visible title, a display date kept as preformatted text (not
      // parsed), and the ordered section list.
      LegalDocument privacyRu = new LegalDocument(privacyLink, "Политика конфиденциальности", "01 апреля 2026", russianPrivacySections);
      // The terms document has no untitled intro; its block list starts directly with the numbered
      // section 1.
      List termsAcceptance = CompatHelpers.listOf(new Paragraph[]{new Paragraph("1.1. Настоящее Пользовательское соглашение (далее - «Соглашение») регулирует порядок использования онлайн-сервиса (далее - «Сервис»), предоставляемого Администрацией."), new Paragraph("1.2. Используя Сервис, включая запуск бота, регистрацию, оплату услуг или получение доступа к материалам, Пользователь подтверждает, что полностью ознакомился с условиями настоящего Соглашения и принимает их в полном объёме."), new Paragraph("1.3. В случае несогласия с условиями Соглашения Пользователь обязан прекратить использование Сервиса.")});
      Section termsAcceptanceSection = new Section("1. Общие положения", termsAcceptance);
      Paragraph termsGoodsIntro = new Paragraph("2.1. Сервис предоставляет цифровые товары и услуги нематериального характера, включая, но не ограничиваясь: информационные материалы, обучающие программы, консультации, цифровые продукты и сервисные услуги.");
      Paragraph termsMaterialsIntro = new Paragraph("2.2. Материалы, предоставляемые через Сервис, могут включать:");
      List termsMaterialsItems = CompatHelpers.listOf(new String[]{"информацию из открытых источников;", "авторские материалы Администрации и/или третьих лиц;", "аналитические обзоры, подборки, рекомендации, структурированные данные."});
      // Mixes two consecutive Paragraphs before the BulletList, so a list may hold several
      // paragraphs in a row; no Footer is appended in any terms section.
      List termsFeatures = CompatHelpers.listOf(new DocumentBlock[]{termsGoodsIntro, termsMaterialsIntro, new BulletList(termsMaterialsItems), new Paragraph("2.3. Пользователь осознаёт и соглашается, что ценность цифровых товаров и услуг Сервиса заключается в систематизации, анализе, форме подачи, сопровождении, поддержке и обновлениях, а не в эксклюзивности отдельных фрагментов информации."), new Paragraph("2.4. Сервис не заявляет и не гарантирует уникальность, исключительность или недоступность отдельных элементов материалов вне Сервиса.")});
      Section termsFeaturesSection = new Section("2. Характер услуг и цифровых товаров", termsFeatures);
      Paragraph termsAsIs = new Paragraph("3.1. Сервис предоставляется на условиях «AS IS» («как есть»).");
      Paragraph termsNoGuaranteeIntro = new Paragraph("3.2. Администрация не гарантирует:");
      List termsNoGuaranteeItems = CompatHelpers.listOf(new String[]{"соответствие Сервиса ожиданиям Пользователя;", "достижение каких-либо финансовых, коммерческих, профессиональных или иных результатов;", "бесперебойную и безошибочную работу Сервиса."});
      // Kept in a local so that the waiver list below can place it between two intro paragraphs,
      // giving two separate paragraph-plus-bullets pairs inside one section.
      BulletList termsNoGuaranteeList = new BulletList(termsNoGuaranteeItems);
      Paragraph termsNoLiabilityIntro = new Paragraph("3.3. Администрация не несёт ответственности за:");
      List termsNoLiabilityItems = CompatHelpers.listOf(new String[]{"любые прямые или косвенные убытки, включая упущенную выгоду;", "последствия применения Пользователем полученных материалов;", "действия или бездействие третьих лиц;", "временные технические сбои и ограничения доступа."});
      // Block order traced: as-is clause, no-guarantee lead-in, its bullets, no-liability lead-in,
      // its bullets, closing clause; six blocks in total.
      List termsWaiver = CompatHelpers.listOf(new DocumentBlock[]{termsAsIs, termsNoGuaranteeIntro, termsNoGuaranteeList, termsNoLiabilityIntro, new BulletList(termsNoLiabilityItems), new Paragraph("3.4. Все решения о применении материалов, рекомендаций и услуг принимаются Пользователем самостоятельно и на его риск.")});
      Section termsWaiverSection = new Section("3. Отказ от гарантий и ответственности", termsWaiver);
      List termsLawfulUse = CompatHelpers.listOf(new Paragraph[]{new Paragraph("4.1. Сервис не предназначен для поощрения, организации или содействия противоправной деятельности."), new Paragraph("4.2. Пользователь обязуется использовать Сервис исключительно в рамках применимого законодательства и правил третьих сторон."), new Paragraph("4.3. Ответственность за законность использования материалов и услуг Сервиса полностью возлагается на Пользователя.")});
      Section termsLawfulUseSection = new Section("4. Законность использования", termsLawfulUse);
      List termsIntellectualProperty = CompatHelpers.listOf(new Paragraph[]{new Paragraph("5.1. Все материалы, размещённые в Сервисе, охраняются законодательством об интеллектуальной собственности."), new Paragraph("5.2. Пользователю запрещается копировать, распространять, перепродавать, передавать третьим лицам или иным образом использовать материалы Сервиса без разрешения правообладателя."), new Paragraph("5.3. Нарушение прав интеллектуальной собственности может повлечь ограничение доступа к Сервису без компенсации.")});
      Section termsIntellectualPropertySection = new Section("5. Интеллектуальная собственность", termsIntellectualProperty);
      Paragraph termsRestrictionIntro = new Paragraph("6.1. Администрация вправе приостановить или ограничить доступ Пользователя к Сервису в случае:");
      List termsRestrictionItems = CompatHelpers.listOf(new String[]{"нарушения условий настоящего Соглашения;", "выявления злоупотреблений;", "требований законодательства или платёжных провайдеров."});
      // Paragraphs and a BulletList are mixed here, so the array must be DocumentBlock[] even
      // though the Footer is not used.
      List termsAccessRestriction = CompatHelpers.listOf(new DocumentBlock[]{termsRestrictionIntro, new BulletList(termsRestrictionItems), new Paragraph("6.2. Ограничение доступа не освобождает Пользователя от обязательств, возникших ранее."), new Paragraph("6.3. Администрация оставляет за собой право отказывать в обслуживании Пользователям, чьи действия могут создавать повышенные риски для Сервиса, платёжных провайдеров или третьих лиц.")});
      Section termsAccessRestrictionSection = new Section("6. Ограничение доступа", termsAccessRestriction);
      Paragraph termsPaymentConditions = new Paragraph("7.1. Оплата услуг и цифровых товаров производится на условиях, указанных в Сервисе до момента оплаты.");
      Paragraph termsNoRefundAfterAccess = new Paragraph("7.2. В связи с нематериальным характером цифровых товаров и услуг, возврат денежных средств после предоставления доступа не осуществляется, за исключением случаев, указанных ниже.");
      Paragraph termsRefundIntro = new Paragraph("7.3. Возврат средств возможен только если:");
      List termsRefundItems = CompatHelpers.listOf(new String[]{"услуга не была оказана по технической вине Сервиса;", "доступ к цифровому товару фактически не был предоставлен."});
      // Seven blocks: three paragraphs, the two-item refund bullet list, then three more
      // paragraphs; the support time limit is only text, and nothing in this class enforces it.
      List termsRefunds = CompatHelpers.listOf(new DocumentBlock[]{termsPaymentConditions, termsNoRefundAfterAccess, termsRefundIntro, new BulletList(termsRefundItems), new Paragraph("7.4. Для рассмотрения вопроса о возврате Пользователь обязан обратиться в службу поддержки в течение 24 часов с момента оплаты."), new Paragraph("7.5. Решение о возврате принимается Администрацией индивидуально."), new Paragraph("7.6. Пользователь подтверждает, что обязуется не инициировать возврат платежа (chargeback) через платёжные системы без предварительного обращения в службу поддержки Сервиса.")});
      Section termsRefundsSection = new Section("7. Платежи и возвраты", termsRefunds);
      List termsConfidentiality = CompatHelpers.listOf(new Paragraph[]{new Paragraph("8.1. Администрация может собирать минимально необходимые технические данные для обеспечения работы Сервиса."), new Paragraph("8.2. Администрация принимает разумные меры для защиты данных, однако не гарантирует абсолютную безопасность передаваемой информации.")});
      Section termsConfidentialitySection = new Section("8. Конфиденциальность", termsConfidentiality);
      List termsChanges = CompatHelpers.listOf(new Paragraph[]{new Paragraph("9.1. Администрация вправе вносить изменения в настоящее Соглашение."), new Paragraph("9.2. Актуальная версия Соглашения публикуется в Сервисе."), new Paragraph("9.3. Продолжение использования Сервиса означает согласие Пользователя с обновлёнными условиями.")});
      Section termsChangesSection = new Section("9. Изменение условий", termsChanges);
      // The second paragraph has no clause number, so it is shown as an unnumbered closing
      // statement within section 10.
      List termsContacts = CompatHelpers.listOf(new Paragraph[]{new Paragraph("10.1. По всем вопросам Пользователь может обратиться в службу поддержки через форму в самом боте."), new Paragraph("Используя Сервис (в том числе запуская бота и/или вводя команду /start), Пользователь подтверждает, что ознакомлен с настоящим Соглашением и принимает его условия в полном объёме.")});
      // Ten numbered sections, created in the same order as their headings so that list order and
      // the numbers inside the titles agree.
      List russianTermsSections = CompatHelpers.listOf(new Section[]{termsAcceptanceSection, termsFeaturesSection, termsWaiverSection, termsLawfulUseSection, termsIntellectualPropertySection, termsAccessRestrictionSection, termsRefundsSection, termsConfidentialitySection, termsChangesSection, new Section("10. Контактная информация", termsContacts)});
      SiteLegalLink termsLink = SiteLegalLink.Terms;
      // Terms share the same display date string as the privacy policy; each document's date is
      // independent text and must be edited separately.
      LegalDocument termsRu = new LegalDocument(termsLink, "Пользовательское соглашение", "01 апреля 2026", russianTermsSections);
      // singletonListOf is used because the intro holds exactly one paragraph; it still yields a
      // List that the title-less Section accepts like the multi-item lists.
      List noLogsIntro = CompatHelpers.singletonListOf(new Paragraph("Northshield не просматривает, не записывает и не хранит содержимое пользовательского трафика. Мы не ведём историю посещённых сайтов, содержимое сообщений, DNS-запросов и данных, передаваемых через VPN-туннель."));
      Section noLogsIntroSection = new Section(noLogsIntro);
      List noLogsNotStoredItems = CompatHelpers.listOf(new String[]{"содержимое интернет-трафика;", "историю посещённых страниц и поисковых запросов;", "содержимое сообщений, файлов и медиа;", "полную историю DNS-запросов пользователя."});
      // The not-stored section has no lead-in paragraph; its BulletList is the first block,
      // followed by the shared Footer.
      List noLogsNotStored = CompatHelpers.listOf(new DocumentBlock[]{new BulletList(noLogsNotStoredItems), footer});
      Section noLogsNotStoredSection = new Section("1. Что мы не храним", noLogsNotStored);
      // Two explanatory paragraphs then the Footer; the same three-block shape repeats in the
      // diagnostics section below.
      List noLogsTechnicalData = CompatHelpers.listOf(new DocumentBlock[]{new Paragraph("Для стабильной работы сервиса приложение может сохранять локальные технические события: состояние сети, выбранный сервер, успешность проверки доступности, ошибки подключения, версию приложения и диагностические статусы."), new Paragraph("Такие данные используются только для диагностики, поддержки пользователя, улучшения стабильности подключения и расследования технических ошибок. Они не содержат содержимого трафика и не предназначены для восстановления истории действий пользователя в интернете."), footer});
      Section noLogsTechnicalDataSection = new Section("2. Какие технические данные возможны", noLogsTechnicalData);
      List noLogsDiagnostics = CompatHelpers.listOf(new DocumentBlock[]{new Paragraph("Если пользователь отправляет диагностику через приложение, на сервер передаётся архив технических логов текущего клиента. Диагностика помогает понять, почему не поднялся туннель, почему сеть перешла в LTE-режим или почему сервер был признан недоступным."), new Paragraph("Диагностические логи ротируются и ограничиваются по сроку хранения. Мы не просим пользователя отправлять личные переписки, пароли или содержимое трафика."), footer});
      Section noLogsDiagnosticsSection = new Section("3. Диагностика и поддержка", noLogsDiagnostics);
      // The last no-logs section, like the last privacy section, omits the Footer, so only
      // paragraphs are listed.
      List noLogsServerLimits = CompatHelpers.listOf(new Paragraph[]{new Paragraph("Серверная инфраструктура может обрабатывать минимальные технические метаданные, необходимые для авторизации устройства, выдачи подписки, выбора доступных серверов и предотвращения злоупотреблений."), new Paragraph("Эти данные не являются журналом посещений и не используются для анализа содержимого пользовательского трафика.")});
      // Five sections: untitled intro plus numbered 1 to 4.
      List russianNoLogsSections = CompatHelpers.listOf(new Section[]{noLogsIntroSection, noLogsNotStoredSection, noLogsTechnicalDataSection, noLogsDiagnosticsSection, new Section("4. Серверные ограничения", noLogsServerLimits)});
      SiteLegalLink noLogsLink = SiteLegalLink.NoLogs;
      // Order in this list defines the index contract relied on by englishDocuments: privacy,
      // terms, no-logs. The no-logs document carries its own, different date string.
      russianDocuments = CompatHelpers.listOf(new LegalDocument[]{privacyRu, termsRu, new LegalDocument(noLogsLink, "Политика No Logs", "27 мая 2026", russianNoLogsSections)});
      // The English half reuses footer, privacyLink, termsLink and noLogsLink declared earlier in
      // this same block; splitting the initializer would require declaring them again.
      List privacyIntroEn = CompatHelpers.listOf(new Paragraph[]{new Paragraph("This Privacy Policy governs the collection, use, and protection of user information within the service. Account identifiers, technical information, and interaction history may be collected. The data is used to operate the service, communicate with the user, and analyze service quality. Information may be transferred to third parties only when required by law, necessary to fulfill obligations to the user, or with the user's consent. Data is stored for as long as necessary and protected within reasonable limits."), new Paragraph("The user is responsible for risks related to data transmission. The Administration may change this Policy without notice; continued use of the service means acceptance of the updated Policy.")});
      Section privacyIntroSectionEn = new Section(privacyIntroEn);
      // Paragraphs are created inline here, unlike the Russian half, which held them in locals;
      // the resulting block order (1.1, 1.2, Footer) is the same.
      List privacyAcceptanceEn = CompatHelpers.listOf(new DocumentBlock[]{new Paragraph("1.1. This Privacy Policy (the “Policy”) governs how information provided by the User while using the service (the “Service”) is processed and protected."), new Paragraph("1.2. By using the Service, the User confirms acceptance of this Policy. If the User does not agree with the Policy, the User must stop using the Service."), footer});
      Section privacyAcceptanceSectionEn = new Section("1. General provisions", privacyAcceptanceEn);
      Paragraph privacyCollectedIntroEn = new Paragraph("2.1. The Service may collect the following types of data:");
      List privacyCollectedItemsEn = CompatHelpers.listOf(new String[]{"account identifiers, such as login, ID, nickname, and similar data;", "technical information, including IP address, browser, device, and operating system data;", "history of interactions with the Service."});
      // Same four-block shape as the Russian collection section: lead-in, bullets, clause 2.2,
      // Footer.
      List privacyCollectionEn = CompatHelpers.listOf(new DocumentBlock[]{privacyCollectedIntroEn, new BulletList(privacyCollectedItemsEn), new Paragraph("2.2. The Service does not require passport data, documents, photographs, or other personal information beyond the minimum needed for operation."), footer});
      Section privacyCollectionSectionEn = new Section("2. Information collection", privacyCollectionEn);
      Paragraph privacyUsageIntroEn = new Paragraph("3.1. The Service may use collected information only to:");
      List privacyUsageItemsEn = CompatHelpers.listOf(new String[]{"provide the service functionality;", "communicate with the User, including notifications and support;", "analyze and improve the Service."});
      List privacyUsageEn = CompatHelpers.listOf(new DocumentBlock[]{privacyUsageIntroEn, new BulletList(privacyUsageItemsEn), footer});
      Section privacyUsageSectionEn = new Section("3. Use of information", privacyUsageEn);
      Paragraph privacyTransferIntroEn = new Paragraph("4.1. The Administration does not transfer collected data to third parties except when:");
      List privacyTransferItemsEn = CompatHelpers.listOf(new String[]{"required by law;", "necessary to fulfill obligations to the User, for example when working with payment systems;", "the User has given consent."});
      // Intro, bullets and Footer, matching the Russian transfer section so both languages render
      // with the same structure.
      List privacyTransferEn = CompatHelpers.listOf(new DocumentBlock[]{privacyTransferIntroEn, new BulletList(privacyTransferItemsEn), footer});
      Section privacyTransferSectionEn = new Section("4. Transfer to third parties", privacyTransferEn);
      List privacyStorageEn = CompatHelpers.listOf(new DocumentBlock[]{new Paragraph("5.1. Data is stored for the period necessary to achieve the processing purposes."), new Paragraph("5.2. The Administration takes reasonable measures to protect data but cannot guarantee absolute security of information transmitted over the internet."), footer});
      Section privacyStorageSectionEn = new Section("5. Storage and protection", privacyStorageEn);
      List privacyDisclaimerEn = CompatHelpers.listOf(new DocumentBlock[]{new Paragraph("6.1. The User understands and agrees that transmitting information over the internet always involves risk."), new Paragraph("6.2. The Administration is not responsible for loss, theft, or disclosure of data if it occurs due to actions of third parties or the User."), footer});
      Section privacyDisclaimerSectionEn = new Section("6. Disclaimer", privacyDisclaimerEn);
      List privacyAmendmentsEn = CompatHelpers.listOf(new Paragraph[]{new Paragraph("7.1. The Administration may change this Policy without prior notice."), new Paragraph("7.2. Continued use of the Service after changes means acceptance of the new version of the Policy.")});
      // Eight sections in the same order as russianPrivacySections, so a section index in one
      // language points at the matching section in the other.
      List englishPrivacySections = CompatHelpers.listOf(new Section[]{privacyIntroSectionEn, privacyAcceptanceSectionEn, privacyCollectionSectionEn, privacyUsageSectionEn, privacyTransferSectionEn, privacyStorageSectionEn, privacyDisclaimerSectionEn, new Section("7. Changes to the Policy", privacyAmendmentsEn)});
      // privacyLink is the constant taken for the Russian privacy document, keeping both versions
      // keyed to the same link.
      LegalDocument privacyEn = new LegalDocument(privacyLink, "Privacy Policy", "April 1, 2026", englishPrivacySections);
      List termsAcceptanceEn = CompatHelpers.listOf(new Paragraph[]{new Paragraph("1.1. These Terms of Service (the “Terms”) govern use of the online service (the “Service”) provided by the Administration."), new Paragraph("1.2. By using the Service, including launching the bot, registering, paying for services, or receiving access to materials, the User confirms that they have fully read and accepted these Terms."), new Paragraph("1.3. If the User does not agree with these Terms, the User must stop using the Service.")});
      Section termsAcceptanceSectionEn = new Section("1. General provisions", termsAcceptanceEn);
      Paragraph termsGoodsIntroEn = new Paragraph("2.1. The Service provides intangible digital goods and services, including but not limited to informational materials, educational programs, consultations, digital products, and service support.");
      Paragraph termsMaterialsIntroEn = new Paragraph("2.2. Materials provided through the Service may include:");
      List termsMaterialsItemsEn = CompatHelpers.listOf(new String[]{"information from open sources;", "original materials of the Administration and/or third parties;", "analytical reviews, selections, recommendations, and structured data."});
      // Three paragraphs, one BulletList and two more paragraphs, mirroring the Russian features
      // section block for block.
      List termsFeaturesEn = CompatHelpers.listOf(new DocumentBlock[]{termsGoodsIntroEn, termsMaterialsIntroEn, new BulletList(termsMaterialsItemsEn), new Paragraph("2.3. The User understands and agrees that the value of the digital goods and services lies in systematization, analysis, presentation, support, and updates, not in the exclusivity of individual information fragments."), new Paragraph("2.4. The Service does not claim or guarantee that individual parts of the materials are unique, exclusive, or unavailable outside the Service.")});
      Section termsFeaturesSectionEn = new Section("2. Nature of services and digital goods", termsFeaturesEn);
      Paragraph termsAsIsEn = new Paragraph("3.1. The Service is provided “AS IS”.");
      Paragraph termsNoGuaranteeIntroEn = new Paragraph("3.2. The Administration does not guarantee:");
      List termsNoGuaranteeItemsEn = CompatHelpers.listOf(new String[]{"that the Service will meet the User's expectations;", "achievement of any financial, commercial, professional, or other results;", "uninterrupted or error-free operation of the Service."});
      BulletList termsNoGuaranteeListEn = new BulletList(termsNoGuaranteeItemsEn);
      Paragraph termsNoLiabilityIntroEn = new Paragraph("3.3. The Administration is not responsible for:");
      List termsNoLiabilityItemsEn = CompatHelpers.listOf(new String[]{"any direct or indirect losses, including lost profits;", "consequences of the User applying received materials;", "actions or omissions of third parties;", "temporary technical failures and access restrictions."});
      // Mirrors the Russian waiver layout of six blocks with two lead-in and bullet pairs.
      List termsWaiverEn = CompatHelpers.listOf(new DocumentBlock[]{termsAsIsEn, termsNoGuaranteeIntroEn, termsNoGuaranteeListEn, termsNoLiabilityIntroEn, new BulletList(termsNoLiabilityItemsEn), new Paragraph("3.4. All decisions about using materials, recommendations, and services are made by the User independently and at the User's own risk.")});
      Section termsWaiverSectionEn = new Section("3. Disclaimer of warranties and liability", termsWaiverEn);
      List termsLawfulUseEn = CompatHelpers.listOf(new Paragraph[]{new Paragraph("4.1. The Service is not intended to encourage, organize, or assist unlawful activity."), new Paragraph("4.2. The User agrees to use the Service only within applicable law and third-party rules."), new Paragraph("4.3. The User is fully responsible for the legality of using the Service materials and services.")});
      Section termsLawfulUseSectionEn = new Section("4. Lawful use", termsLawfulUseEn);
      List termsIntellectualPropertyEn = CompatHelpers.listOf(new Paragraph[]{new Paragraph("5.1. All materials placed in the Service are protected by intellectual property law."), new Paragraph("5.2. The User may not copy, distribute, resell, transfer to third parties, or otherwise use Service materials without permission from the rights holder."), new Paragraph("5.3. Violation of intellectual property rights may lead to access restriction without compensation.")});
      Section termsIntellectualPropertySectionEn = new Section("5. Intellectual property", termsIntellectualPropertyEn);
      Paragraph termsRestrictionIntroEn = new Paragraph("6.1. The Administration may suspend or restrict the User's access to the Service in case of:");
      List termsRestrictionItemsEn = CompatHelpers.listOf(new String[]{"violation of these Terms;", "detected abuse;", "requirements of law or payment providers."});
      // Same shape as its Russian counterpart: lead-in, bullets, then two follow-up clauses.
      List termsAccessRestrictionEn = CompatHelpers.listOf(new DocumentBlock[]{termsRestrictionIntroEn, new BulletList(termsRestrictionItemsEn), new Paragraph("6.2. Access restriction does not release the User from obligations that arose earlier."), new Paragraph("6.3. The Administration reserves the right to refuse service to Users whose actions may create increased risks for the Service, payment providers, or third parties.")});
      Section termsAccessRestrictionSectionEn = new Section("6. Access restrictions", termsAccessRestrictionEn);
      Paragraph termsPaymentConditionsEn = new Paragraph("7.1. Payment for services and digital goods is made under the conditions shown in the Service before payment.");
      Paragraph termsNoRefundAfterAccessEn = new Paragraph("7.2. Because digital goods and services are intangible, refunds are not provided after access has been granted except in the cases listed below.");
      Paragraph termsRefundIntroEn = new Paragraph("7.3. A refund is possible only if:");
      List termsRefundItemsEn = CompatHelpers.listOf(new String[]{"the service was not provided due to a technical fault of the Service;", "access to the digital good was not actually granted."});
      // Seven blocks in the same order as the Russian refunds list; any clause added to one
      // language needs the matching entry here to keep the versions aligned.
      List termsRefundsEn = CompatHelpers.listOf(new DocumentBlock[]{termsPaymentConditionsEn, termsNoRefundAfterAccessEn, termsRefundIntroEn, new BulletList(termsRefundItemsEn), new Paragraph("7.4. To request a refund review, the User must contact support within 24 hours after payment."), new Paragraph("7.5. Refund decisions are made by the Administration individually."), new Paragraph("7.6. The User confirms that they will not initiate a chargeback through payment systems before contacting Service support.")});
      Section termsRefundsSectionEn = new Section("7. Payments and refunds", termsRefundsEn);
      List termsConfidentialityEn = CompatHelpers.listOf(new Paragraph[]{new Paragraph("8.1. The Administration may collect the minimum technical data needed to operate the Service."), new Paragraph("8.2. The Administration takes reasonable measures to protect data but does not guarantee absolute security of transmitted information.")});
      Section termsConfidentialitySectionEn = new Section("8. Privacy", termsConfidentialityEn);
      List termsChangesEn = CompatHelpers.listOf(new Paragraph[]{new Paragraph("9.1. The Administration may change these Terms."), new Paragraph("9.2. The current version of the Terms is published in the Service."), new Paragraph("9.3. Continued use of the Service means acceptance of the updated Terms.")});
      Section termsChangesSectionEn = new Section("9. Changes to the Terms", termsChangesEn);
      // As in the Russian version, the closing acceptance statement has no clause number and sits
      // after clause 10.1.
      List termsContactsEn = CompatHelpers.listOf(new Paragraph[]{new Paragraph("10.1. For any questions, the User may contact support through the form in the bot."), new Paragraph("By using the Service, including launching the bot and/or entering the /start command, the User confirms that they have read and accepted these Terms in full.")});
      // Ten sections, ordered to match russianTermsSections index by index.
      List englishTermsSections = CompatHelpers.listOf(new Section[]{termsAcceptanceSectionEn, termsFeaturesSectionEn, termsWaiverSectionEn, termsLawfulUseSectionEn, termsIntellectualPropertySectionEn, termsAccessRestrictionSectionEn, termsRefundsSectionEn, termsConfidentialitySectionEn, termsChangesSectionEn, new Section("10. Contact information", termsContactsEn)});
      // Same termsLink and the English form of the shared display date string.
      LegalDocument termsEn = new LegalDocument(termsLink, "Terms of Service", "April 1, 2026", englishTermsSections);
      // One-paragraph intro list, built the same way as the Russian no-logs intro.
      List noLogsIntroEn = CompatHelpers.singletonListOf(new Paragraph("Northshield does not view, record, or store the contents of user traffic. We do not keep browsing history, message contents, DNS request contents, or data transferred through the VPN tunnel."));
      Section noLogsIntroSectionEn = new Section(noLogsIntroEn);
      List noLogsNotStoredItemsEn = CompatHelpers.listOf(new String[]{"internet traffic contents;", "visited page history and search queries;", "message, file, and media contents;", "complete DNS request history of the user."});
      // BulletList first, then the shared Footer, without a lead-in paragraph, as in the Russian
      // version.
      List noLogsNotStoredEn = CompatHelpers.listOf(new DocumentBlock[]{new BulletList(noLogsNotStoredItemsEn), footer});
      Section noLogsNotStoredSectionEn = new Section("1. What we do not store", noLogsNotStoredEn);
      List noLogsTechnicalDataEn = CompatHelpers.listOf(new DocumentBlock[]{new Paragraph("For stable service operation, the app may store local technical events: network state, selected server, availability check results, connection errors, app version, and diagnostic statuses."), new Paragraph("This data is used only for diagnostics, user support, connection stability, and investigation of technical errors. It does not contain traffic contents and is not intended to reconstruct a user's internet activity history."), footer});
      Section noLogsTechnicalDataSectionEn = new Section("2. Technical data that may exist", noLogsTechnicalDataEn);
      // Two paragraphs plus Footer; the mention of log rotation and retention is text only and is
      // not tied to any logic in this class.
      List noLogsDiagnosticsEn = CompatHelpers.listOf(new DocumentBlock[]{new Paragraph("If the user sends diagnostics through the app, an archive of technical logs from the current client is sent to the server. Diagnostics help understand why a tunnel did not start, why the network entered LTE mode, or why a server was considered unavailable."), new Paragraph("Diagnostic logs are rotated and limited by retention. We do not ask the user to send private messages, passwords, or traffic contents."), footer});
      Section noLogsDiagnosticsSectionEn = new Section("3. Diagnostics and support", noLogsDiagnosticsEn);
      List noLogsServerLimitsEn = CompatHelpers.listOf(new Paragraph[]{new Paragraph("Server infrastructure may process minimal technical metadata needed to authorize a device, issue a subscription, choose available servers, and prevent abuse."), new Paragraph("This data is not a browsing log and is not used to analyze the contents of user traffic.")});
      // Five sections matching russianNoLogsSections, with the final server section again lacking
      // a Footer.
      List englishNoLogsSections = CompatHelpers.listOf(new Section[]{noLogsIntroSectionEn, noLogsNotStoredSectionEn, noLogsTechnicalDataSectionEn, noLogsDiagnosticsSectionEn, new Section("4. Server-side limits", noLogsServerLimitsEn)});
      // Completes class initialization; after this line both public lists hold three documents in
      // the same order and keyed by the same three link constants.
      englishDocuments = CompatHelpers.listOf(new LegalDocument[]{privacyEn, termsEn, new LegalDocument(noLogsLink, "No Logs Policy", "May 27, 2026", englishNoLogsSections)});
   }
}
