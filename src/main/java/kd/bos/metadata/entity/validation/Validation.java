/*
 * Holds one validation rule's settings (id, enabled flag, rule type, description, precondition,
 * level and inherit flag) and converts them into a parameter map for running the check. The map is
 * made by serializing the object to JSON and reading it back. If the result has no "class" entry,
 * the run class comes from the validation type registered for the rule type.
 */
package kd.bos.metadata.entity.validation;

import java.io.Serializable;
import java.util.Map;

import kd.bos.dataentity.entity.ComplexPropertyAttribute;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.metadata.IInheritFlag;
import kd.bos.metadata.entity.EntityMetadata;
import kd.sdk.annotation.SdkPublic;

/**
 * Validation rule. 
 */
@SdkPublic
public class Validation implements Serializable, IInheritFlag {

	private static final long serialVersionUID = 1389895543314508587L;

	private String id;
	
    private boolean enabled;
	
    private String ruleType;
    
    private LocaleString description;
	
	private PreCondition preCondition;
	
	private int levelId;
	
    private boolean isInherit = false; 
	
	@SimplePropertyAttribute(isPrimaryKey = true)
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setId(Object id) {
		// Accepts any object and stores its string form; null stays null.
		this.id = id == null ? null : id.toString();
	}

	@SimplePropertyAttribute
	public LocaleString getDescription() {
		return description;
	}

	public void setDescription(LocaleString description) {
		this.description = description;
	}

	protected Map<String, Object> createValidate()
	{
		// Round-trips through JSON, so the map's keys and values are whatever the serializer
		// writes for this object's properties.
		return SerializationUtils.fromJsonString(SerializationUtils.toJsonString(this), Map.class);
	}
	
	/**
	 * 创建校验参数
	 * @param metadata 实体元数据
	 * @return 结果参数
	 */
	public Map<String, Object> createValidate(EntityMetadata metadata)
	{
		Map<String, Object> parameters = createValidate();
		
		// A "class" entry already present in the serialized map is kept and no type lookup is
		// done.
		if(!parameters.containsKey("class"))
		{	
			ValidationTypes types = ValidationTypeLoader.load();
			ValidationType type = types.find(getRuleType());
			
			// When the rule type is not found, the map is returned without a "class" entry.
			if(type != null)
				parameters.put("class", type.getRunClass());
		}
		
		return parameters;
	}

	@SimplePropertyAttribute
	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
    
	@SimplePropertyAttribute
	public String getRuleType() {
		return ruleType;
	}

	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}

	@ComplexPropertyAttribute
	public PreCondition getPreCondition() {
		return preCondition;
	}

	public void setPreCondition(PreCondition preCondition) {
		this.preCondition = preCondition;
	}
	
	@SimplePropertyAttribute
	public int getLevelId() {
		return levelId;
	}
	
	public void setLevelId(int levelId) {
		this.levelId = levelId;
	}
	
	public void setLevelId(Object levelId) {
		// Null becomes 0. Any other value is parsed from its string form, so text that is not an
		// integer throws NumberFormatException.
		this.levelId = levelId == null ? 0 : Integer.parseInt(levelId.toString());
	}

	@Override
	public boolean isInherit() {
		return this.isInherit;
	}
    
	@Override
	public void setInherit(boolean value)
    {
    	this.isInherit = value;
    }
}
