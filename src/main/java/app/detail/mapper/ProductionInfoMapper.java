/*
 * Contract for turning network production info into the ProductionInfo value.
 */
package app.detail.mapper;

import app.detail.ProductionInfo;

import net.zenvatra.novaplus.networking.model.ApiProductionInfo;

public interface ProductionInfoMapper {
    ProductionInfo map(ApiProductionInfo apiProductionInfo);
}
