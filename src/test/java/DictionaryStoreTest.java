/*
 * Checks the record store helper and its key decoding. Records appended before a close are still
 * there once the store is reopened, and decodeKey turns encodedKey into decodedKey.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DictionaryStoreTest {

	@Test
	public void appendedRecordsStayInTheReopenedStore() throws Exception {
		// Phone.boot starts MicroEmulator with "--rms memory", so the store lives only as long as
		// this test JVM.
		Phone.boot();
		DictionaryStore store = new DictionaryStore();
		store.openStore("words");
		store.appendRecord("apple");
		store.appendRecord("pear");
		store.closeStore();
		store.openStore("words");
		assertEquals(2, store.recordStore.getNumRecords());
		// Record store IDs start at 1, so ID 2 is the second record appended.
		assertEquals("pear", new String(store.recordStore.getRecord(2)));
		store.closeStore();
	}

	@Test
	public void decodeKeyMultipliesSixDigitsAndReplacesALeadingZero() {
		DictionaryStore store = new DictionaryStore();
		store.encodedKey = "1234567";
		store.decodeKey();
		assertEquals("86419", store.decodedKey); // 123456 * 7 + 2 = 864194
		store.encodedKey = "012345";
		store.decodeKey();
		assertEquals("63864", store.decodedKey); // 912345 * 7 + 2 = 6386417
	}
}
