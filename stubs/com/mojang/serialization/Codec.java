// Stand-in for DataFixerUpper's Codec: encodes a value to a data format and decodes it back.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {

    <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);

    <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
        return encode(input, ops, ops.empty());
    }

    Codec<String> STRING = new Primitive<>() {
        @Override
        <T> DataResult<String> read(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input);
        }

        @Override
        <T> T write(DynamicOps<T> ops, String value) {
            return ops.createString(value);
        }
    };

    Codec<Integer> INT = numeric(Number::intValue);

    Codec<Long> LONG = numeric(Number::longValue);

    private static <A extends Number> Codec<A> numeric(Function<Number, A> convert) {
        return new Primitive<>() {
            @Override
            <T> DataResult<A> read(DynamicOps<T> ops, T input) {
                return ops.getNumberValue(input).map(convert);
            }

            @Override
            <T> T write(DynamicOps<T> ops, A value) {
                return ops.createNumeric(value);
            }
        };
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) {
                return self.decode(ops, input).flatMap(p -> to.apply(p.getFirst()).map(s -> Pair.of((S) s, p.getSecond())));
            }

            @Override
            public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) {
                return self.encode(from.apply(input), ops, prefix);
            }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return comapFlatMap(a -> DataResult.success(to.apply(a)), from);
    }

    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<Pair<List<A>, T>> decode(DynamicOps<T> ops, T input) {
                // The first element that fails ends decoding, and only its error is kept;
                // DataFixerUpper's list codec goes on past it and keeps the elements it could read
                // as a partial result.
                return ops.getList(input).flatMap(elements -> {
                    DataResult<List<A>> values = DataResult.success(new ArrayList<>());
                    for (T element : elements)
                        values = values.flatMap(list -> self.decode(ops, element).map(p -> { list.add(p.getFirst()); return list; }));
                    return values.map(list -> Pair.of(list, input));
                });
            }

            @Override
            public <T> DataResult<T> encode(List<A> input, DynamicOps<T> ops, T prefix) {
                DataResult<List<T>> values = DataResult.success(new ArrayList<>());
                for (A value : input)
                    values = values.flatMap(list -> self.encodeStart(ops, value).map(t -> { list.add(t); return list; }));
                // The prefix is dropped here and in the map codec's encode below; DataFixerUpper
                // merges the new list or map into the prefix.
                return values.map(ops::createList);
            }
        };
    }

    /** A map in a JSON object: each key must encode to a string. */
    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
        return new Codec<>() {
            @Override
            public <T> DataResult<Pair<Map<K, V>, T>> decode(DynamicOps<T> ops, T input) {
                return ops.getMap(input).flatMap(entries -> {
                    DataResult<Map<K, V>> values = DataResult.success(new LinkedHashMap<>());
                    for (Map.Entry<String, T> entry : entries.entrySet())
                        values = values.flatMap(map -> keyCodec.decode(ops, ops.createString(entry.getKey())).flatMap(k ->
                                valueCodec.decode(ops, entry.getValue()).map(v -> { map.put(k.getFirst(), v.getFirst()); return map; })));
                    return values.map(map -> Pair.of(map, input));
                });
            }

            @Override
            public <T> DataResult<T> encode(Map<K, V> input, DynamicOps<T> ops, T prefix) {
                DataResult<Map<String, T>> values = DataResult.success(new LinkedHashMap<>());
                for (Map.Entry<K, V> entry : input.entrySet())
                    values = values.flatMap(map -> keyCodec.encodeStart(ops, entry.getKey()).flatMap(ops::getStringValue).flatMap(k ->
                            valueCodec.encodeStart(ops, entry.getValue()).map(v -> { map.put(k, v); return map; })));
                return values.map(ops::createMap);
            }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
                T value = input.get(name);
                if (value == null) return DataResult.error(() -> "No key " + name + " in " + input);
                return self.decode(ops, value).map(Pair::getFirst);
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> prefix) {
                return self.encodeStart(ops, input).map(value -> { prefix.put(name, value); return prefix; });
            }
        };
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        MapCodec<A> field = fieldOf(name);
        return new MapCodec<>() {
            @Override
            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, Map<String, T> input) {
                return input.containsKey(name) ? field.decode(ops, input).map(Optional::of) : DataResult.success(Optional.empty());
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(Optional<A> input, DynamicOps<T> ops, Map<String, T> prefix) {
                return input.isPresent() ? field.encode(input.get(), ops, prefix) : DataResult.success(prefix);
            }
        };
    }

    /** A codec of one plain value. */
    abstract class Primitive<A> implements Codec<A> {
        abstract <T> DataResult<A> read(DynamicOps<T> ops, T input);

        abstract <T> T write(DynamicOps<T> ops, A value);

        @Override
        public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
            return read(ops, input).map(a -> Pair.of(a, ops.empty()));
        }

        @Override
        public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
            // The prefix is ignored here, while DataFixerUpper merges the written value into it
            // and fails if the prefix is not empty.
            return DataResult.success(write(ops, input));
        }
    }
}
