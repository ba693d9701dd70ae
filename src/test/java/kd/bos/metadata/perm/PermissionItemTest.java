/*
 * Checks that createPermItems emits itemId, index and an id copied from itemId, ignoring the id
 * set separately.
 */
package kd.bos.metadata.perm;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class PermissionItemTest {

	@Test
	public void createPermItemsUsesItemIdAsId() {
		PermissionItem item = new PermissionItem();
		item.setItemId("view");
		item.setIndex("1");
		item.setId("other");

		assertEquals(Map.of("itemId", "view", "index", "1", "id", "view"), item.createPermItems());
	}
}
