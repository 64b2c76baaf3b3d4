package net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers

/**
 * Маппер domain-модели в модель Entity
 */
interface DomainModelToEntityMapper<DomainModel : Any, Entity : Any> {

    /**
     * Выполнить маппинг из [DomainModel] в [Entity]
     * @param domainModel domain-модель
     * @return созданная модель Entity
     */
    fun map(domainModel: DomainModel): Entity
}
