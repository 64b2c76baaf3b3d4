package net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers

/**
 * Маппер модели Entity в domain-модель
 */
interface EntityToDomainModelMapper<Entity : Any, DomainModel : Any> {

    /**
     * Выполнить маппинг из [Entity] в [DomainModel]
     * @param entity модель Entity
     * @return созданная domain-модель
     */
    fun map(entity: Entity): DomainModel
}
