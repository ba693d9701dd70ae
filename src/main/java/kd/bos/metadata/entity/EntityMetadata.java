package kd.bos.metadata.entity;

/**
 * 实体元数据
 */
public class EntityMetadata {
}
