// Stand-in for DataFixerUpper's DynamicOps: reads and writes the shapes of one data format.
package com.mojang.serialization;

import java.util.List;
import java.util.Map;

public interface DynamicOps<T> {
    T empty();

    T createString(String value);

    DataResult<String> getStringValue(T input);

    T createNumeric(Number value);

    DataResult<Number> getNumberValue(T input);

    T createList(List<T> values);

    DataResult<List<T>> getList(T input);

    T createMap(Map<String, T> values);

    /**
     * Keys are Strings here; in DataFixerUpper getMap gives a MapLike keyed by T.
     */
    DataResult<Map<String, T>> getMap(T input);
}
