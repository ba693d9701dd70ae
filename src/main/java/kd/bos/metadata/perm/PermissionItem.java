/*
 * Holds a permission item's id and index. getId mirrors the item id, and setId has no effect.
 * createPermItems turns the item into a map by serializing it to JSON and reading it back.
 */
package kd.bos.metadata.perm;

import java.util.Map;

import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
public class PermissionItem {

    private String itemId;
    private String index;

    /**
     * Returns the same value as getItemId; only setItemId changes it.
     */
    public String getId() {
        return this.itemId;
    }
    public void setId(String id) {
        // the id is always the item id, so the value is ignored
    }

    @SimplePropertyAttribute(isPrimaryKey = true)
    public String getItemId() {
        return this.itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
    
    @SimplePropertyAttribute
    public String getIndex() {
        return this.index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public Map<String, Object> createPermItems() {
        // The map's keys come from the JSON the serializer writes for this object's properties.
        return SerializationUtils.fromJsonString(SerializationUtils.toJsonString(this), Map.class);
    }
}
