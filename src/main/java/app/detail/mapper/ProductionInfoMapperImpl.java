/*
 * Flattens network production info into ProductionInfo. Origin countries are kept as they are, and
 * each director, writer and cast entry is reduced to its name alone. The mapper has no fields.
 * Each missing list is replaced with c0.r.i.b before construction, so ProductionInfo always
 * receives four lists.
 */
package app.detail.mapper;

import app.detail.ProductionInfo;

import app.collections.i;

import java.util.ArrayList;
import java.util.List;

import net.zenvatra.novaplus.networking.model.ApiProductionInfo;

public final class ProductionInfoMapperImpl implements ProductionInfoMapper {

    @Override
    public ProductionInfo map(ApiProductionInfo apiProductionInfo) {
        i.e(apiProductionInfo, "apiProductionInfo");
        // Origin countries are passed on as the same list object, not copied, while the three
        // person lists below are rebuilt as new ArrayLists.
        List origin = apiProductionInfo.originCountries;
        if (origin == null) {
            origin = c0.r.i.b;
        }
        Iterable directorsList = apiProductionInfo.directors;
        List directors;
        if (directorsList == null) {
            directors = null;
        } else {
            ArrayList<String> names = new ArrayList<>(x.l.a.n.a.c.z(directorsList, 10));
            // Names are collected in the order the people appear. A person with a null name adds a
            // null entry, since nothing filters it out.
            for (ApiProductionInfo.Person person : (Iterable<ApiProductionInfo.Person>) directorsList) {
                names.add(person.name);
            }
            directors = names;
        }
        if (directors == null) {
            directors = c0.r.i.b;
        }
        Iterable writersList = apiProductionInfo.writers;
        List writers;
        if (writersList == null) {
            writers = null;
        } else {
            ArrayList<String> names = new ArrayList<>(x.l.a.n.a.c.z(writersList, 10));
            for (ApiProductionInfo.Person person : (Iterable<ApiProductionInfo.Person>) writersList) {
                names.add(person.name);
            }
            writers = names;
        }
        if (writers == null) {
            writers = c0.r.i.b;
        }
        Iterable castList = apiProductionInfo.cast;
        List cast = null;
        if (castList != null) {
            ArrayList<String> names = new ArrayList<>(x.l.a.n.a.c.z(castList, 10));
            for (ApiProductionInfo.Person person : (Iterable<ApiProductionInfo.Person>) castList) {
                names.add(person.name);
            }
            cast = names;
        }
        if (cast == null) {
            cast = c0.r.i.b;
        }
        return new ProductionInfo(origin, directors, writers, cast);
    }
}
