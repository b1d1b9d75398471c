/*
 * Wraps one RecordStore. openStore opens or creates it by name, appendRecord adds a string's bytes
 * as a record, and closeStore closes it, so calls must follow that order. Failures are printed or
 * ignored rather than thrown. If opening fails, recordStore stays null and later calls fail inside
 * their own catch blocks. decodeKey turns a six-character slice of encodedKey into a five-digit
 * key.
 */
import javax.microedition.rms.RecordStore;

public final class DictionaryStore extends DictionaryBase{
	public  int offset=0;
	
	public String word = "";

	public String definition = "";

	public String example = "";

	public String encodedKey = "";

	public String decodedKey = "";

	public String pendingText = "";

	public String sortKey = "";

	public String extraText = "";
	
	public RecordStore recordStore = null;

	public final void openStore(String storeName) {
		try {
			recordStore = RecordStore.openRecordStore(storeName, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void appendRecord(String record) {
		byte[] recordData = record.getBytes();
		try {
			recordStore.addRecord(recordData, 0, recordData.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void closeStore() {
		try {
			recordStore.closeRecordStore();
		} catch (Exception e) {
		}
	}

	public final void decodeKey() {
		String decoded = "";
		// The slice between start and end must hold at least six characters. A leading '0' is
		// replaced by zeroReplacement, and the remaining characters are copied as they are.
		String encoded = encodedKey.substring(start, end);
		for (int i = 0; i <= 5; i++) {
			if (i == 0) {
				if (encoded.charAt(0) == '0') {
					decoded = decoded + zeroReplacement;
				} else {
					decoded = decoded + String.valueOf(encoded.charAt(i));
				}
			} else
				decoded = decoded + String.valueOf(encoded.charAt(i));
		}
		int number = Integer.parseInt(decoded);
		// Integer.parseInt throws here on any non-digit, and that exception is not caught. For
		// example, with 123456, offset 0 and a multiplier of 3, this gives 370372, which the loop
		// below cuts to 37037. A result shorter than five characters throws at charAt.
		number = (number + offset) * multiplier + 2;

		decodedKey =  String.valueOf(number);
		String firstDigits = "";
		// keep the first five digits
		for (int i = 0; i <= 4; i++) {
			firstDigits = firstDigits + String.valueOf(decodedKey.charAt(i));
		}
		decodedKey = firstDigits;
	}

}
