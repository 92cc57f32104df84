/*
 * Supplies the Danish text for the app. It holds static arrays of tips, pasta names with matching
 * cooking times and category names. loadStrings fills both the unqualified fields inherited
 * through ResourceBase and the static fields of CommonStrings. Some fields are copied from ones
 * set earlier in the same method, so the order of assignments matters. Those fields must be read
 * only after loadStrings has run.
 */
package unnamed;

public final class DanishStrings extends ResourceBase {

	/**
	 * Thirteen fixed tip sentences; any caller picks them by position, so reordering changes which
	 * tip appears where.
	 */
	public static final String[] tips = new String[] {
		"Her kan du gemme alle dine livretter!",
		"Alle dine valgte retter med en samlet indkøbsseddel!",
		"Download vores nyeste opskrifter!",
		"Godt og nemt at lave til daglig.",
		"Grønt og godt!",
		"Vores udvalg af lækkerier fra havet.",
		"Pastaretter med forskellige slags kød.",
		"Børnenes yndlingspasta!",
		"Ekstra nyttigt, men også rigtig godt!",
		"Perfekt at invitere vennerne på!",
		"Pastaretter til specielle anledninger.",
		"Ægte italienske smagsoplevelser.",
		"Pastaretter med kylling."
	};

	/**
	 * Each label shows its cooking time in minutes, and the entry at the same index in
	 * pastaCookTimes holds that time in seconds. Both arrays have eleven entries, so adding,
	 * removing or reordering a pasta means editing both.
	 */
	public static final String[] pastaNames = new String[] {
		"Farfalle (10 min)",
		"Fusilli (11 min)",
		"Gnocchi (11 min)",
		"Lasagne gul (20 min)",
		"Mezze Penne Tricolori (11 min)",
		"Pappardelle (7 min)",
		"Penne Rigate (11 min)",
		"Pennette Rigate Integrale. (9 min)",
		"Pipe Rigate Integrale (10 min)",
		"Spaghetti (8 min)",
		"Tagliatelle gul (7 min)"
	};

	// Cooking times in seconds, one per entry of pastaNames
	public static final int[] pastaCookTimes = new int[] { 600, 660, 660, 1200, 660, 420, 660, 540, 600, 480, 420 };

	/**
	 * Ten category names, addressed by position like the other arrays.
	 */
	public static final String[] categories = new String[] {
		"Hurtigt og nemt",
		"Vegetarisk",
		"Fisk og skalddyr",
		"Kød og vildt",
		"Børnevenligt",
		"Fuldkorn",
		"Buffet og snacks",
		"Gourmet",
		"Italienske klassikere",
		"Fjerkræ"
	};

	/**
	 * Only assigns values and returns nothing. The unqualified names belong to this object or its
	 * base, while the CommonStrings fields are static.
	 */
	public final void loadStrings() {
		brandCode = "barilla_da";
		updateLabel = "Opdatér";
		searchUpdateTitle = "Søg efter opdatering";
		noUpdateMessage = "Der findes i øjeblikket ingen ny version af Pastella Kogebogen";
		downloadLabel = "Download";
		updateHint = "Hvis du vil undersøge, om der er kommet en ny version af Pastella Kogebogen, skal du trykke på knappen herunder.";
		mainMenu = "Hovedmenu";
		downloadTitle = "Download";
		plannedMeals = "Planlagte måltider";
		shoppingList = "Indkøbsseddel";
		sendLabel = "Send";
		dishes = "Livretter";
		newRecipes = "Nye opskrifter";
		searchResult = "Søgeresultat";

		// CommonStrings fields are static, so this overwrites them for every reader, and whichever
		// language loads last wins.
		CommonStrings.more = "Mere";
		CommonStrings.yes = "Ja";
		CommonStrings.no = "Nej";
		CommonStrings.ok = "OK";
		CommonStrings.exit = "Afslut";
		CommonStrings.back = "Tilbage";
		CommonStrings.cancel = "Afbryd";
		CommonStrings.search = "Søg";
		CommonStrings.searching = "Søger...";
		CommonStrings.send = "Send";
		CommonStrings.exitConfirm = "Er du sikker på, at du ønsker at afslutte!";

		downloadImage = "Download billede";
		fourPersons = "4 personer";
		aboutBrand = "Om Pastella";
		// The text carries the same paragraph markup as the contact hints below, so it is meant
		// for a renderer that reads those tags rather than plain display.
		aboutText = "<p center>Pastella er en familieejet virksomhed, der har eksisteret siden 1877, og som nu er Italiens førende madforetagende og verdens førende pastaproducent. Du kan finde flere oplysninger om vores produkter på www.pastella.example.</p>";
		dishesTitle = "Livretter";
		addToDishes = "Tilføj til livretter";
		addToPlannedMeals = "Tilføj til planlagte måltider";
		removeFromDishes = "Fjern fra livretter";
		removeFromPlannedMeals = "Fjern fra planlagte måltider";
		showShoppingListForPlanned = "Vis indkøbsseddel til planlagte måltider";
		plannedMealsTitle = "Planlagte måltider";
		restore = "Genopret";

		// These copies take whatever downloadImage and aboutBrand hold at this moment, so they
		// must stay after those assignments or they would copy an earlier value.
		downloadImageLabel = downloadImage;
		aboutLabel = aboutBrand;
		sendCookbook = "Send kogebogen til en ven";
		brandNews = "Nyheder fra Pastella";

		mark = "Afmærk";
		unmark = "Fjern afmærkning";
		unmarkAll = "Fjern alle afmærkninger";
		CommonStrings.mobileLinkMessage = "Vil du have Pastellas nye kogebog på mobilen? Klik på linket herunder, og download den helt gratis! http://cookbook.example/";
		CommonStrings.messageSent = "Meddelelsen er blevet sendt";
		// Same rule as above: search, send and searching are set earlier, so the label copies pick
		// up the Danish words.
		CommonStrings.searchLabel = CommonStrings.search;
		CommonStrings.empty = "";
		CommonStrings.enterMinLetter = "Indtast mindst ét bogstav";
		CommonStrings.sending = "Sender...";
		CommonStrings.sendAction = CommonStrings.send;
		CommonStrings.sendFailed = "Det mislykkedes at sende denne meddelelse til din ven.";
		CommonStrings.searchingLabel = CommonStrings.searching;
		CommonStrings.noContacts = "Vi fandt ingen personer i din telefonbog med det navn";
		CommonStrings.noSms = "Der kan ikke sendes sms'er fra din telefon";
		// The quoted button names are typed into the text and not taken from CommonStrings.search
		// or send, so renaming a button will not update this hint.
		contactSearchHint = "<p>For at søge i telefonbogen, skal du skrive din vens navn i feltet og trykke på \"Søg\".</p>";
		contactNumberHint = "<p>Eller skriv nummeret i feltet derunder, og tryk på \"Send\".</p>";
		noContactSearchSupport = "Din telefon understøtter ikke søgning gennem telefonbogen.";

		searchTitle = "Søg";
		noRecipeFound = "Vi fandt ingen opskrift, der matchede sin søgning";

		noDishes = "Du har ingen livretter endnu";
		noPlannedMeals = "Du har ingen planlagte måltider endnu";
		// The quoted word is written here by hand rather than read from updateLabel, so the two
		// must be changed together.
		tapUpdate = "Tryk på \"opdatér\" for at se om der er kommet nogle nye opskrifter";

		registerText = "Registrér dig hos Pastella, så du kan få tilbud og nyheder! Alle personlige oplysninger, som du sender til os, f.eks. dit telefonnummer, behandles fortroligt og i overensstemmelse med dansk lovgivning. Pensonlige oplysninger, som du sender til Pastella for at kunne modtage information fra os, f.eks. nyheder eller tilbud, vil kun blive anvendt til det aktuelle formål. Pastella vil ikke anvende personlige oplysninger til noget andet formål uden dit samtykke eller videregive eller sælge personlige oplysninger, som du har sendt til Pastella.";
		register = "Registrér";
		unregister = "Afmeld";
		registrationCode = "12345";
		registerKeyword = "BARILLA";
		registerFailed = "Registreringen mislykkedes!";
		unregisterFailed = "Afmeldingen mislykkedes!";
		registered = "Du er nu registreret hos Pastella.";
		unregistered = "Du er nu afmeldt.";
	}

}
