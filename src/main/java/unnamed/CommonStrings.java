package unnamed;

/**
 * Texts shared by every screen; the last ResourceBase.loadStrings call decides their language.
 */
public final class CommonStrings {
	public static String more, yes, no, ok, exit, back, cancel, search, searching, send, exitConfirm;
	public static String mobileLinkMessage, messageSent, searchLabel, empty, enterMinLetter, sending;
	public static String sendAction, sendFailed, searchingLabel, noContacts, noSms;
	// No loadStrings sets this one, so it keeps a title that reads in any language.
	public static String infoTitle = "Info";
}
