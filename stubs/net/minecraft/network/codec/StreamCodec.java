// Stand-in for Minecraft.
package net.minecraft.network.codec;
import java.util.function.*;
public interface StreamCodec<B, V> {
    V decode(B buf);
    void encode(B buf, V value);
    interface CodecOperation<B, S, T> { StreamCodec<B, T> apply(StreamCodec<B, S> codec); }
    interface Function3<A, B, C, R> { R apply(A a, B b, C c); }
    interface Function4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }
    default <O> StreamCodec<B, O> apply(CodecOperation<B, V, O> operation) { return operation.apply(this); }
    static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
        return new StreamCodec<>() {
            public V decode(B buf) { return decoder.apply(buf); }
            public void encode(B buf, V value) { encoder.accept(buf, value); }
        };
    }
    static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<B, T1> c1, Function<C, T1> g1, Function<T1, C> make) {
        return of((buf, v) -> c1.encode(buf, g1.apply(v)), buf -> make.apply(c1.decode(buf)));
    }
    static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<B, T1> c1, Function<C, T1> g1, StreamCodec<B, T2> c2, Function<C, T2> g2, BiFunction<T1, T2, C> make) {
        return of((buf, v) -> { c1.encode(buf, g1.apply(v)); c2.encode(buf, g2.apply(v)); }, buf -> make.apply(c1.decode(buf), c2.decode(buf)));
    }
    static <B, C, T1, T2, T3> StreamCodec<B, C> composite(StreamCodec<B, T1> c1, Function<C, T1> g1, StreamCodec<B, T2> c2, Function<C, T2> g2,
            StreamCodec<B, T3> c3, Function<C, T3> g3, Function3<T1, T2, T3, C> make) {
        return of((buf, v) -> { c1.encode(buf, g1.apply(v)); c2.encode(buf, g2.apply(v)); c3.encode(buf, g3.apply(v)); },
                buf -> make.apply(c1.decode(buf), c2.decode(buf), c3.decode(buf)));
    }
    static <B, C, T1, T2, T3, T4> StreamCodec<B, C> composite(StreamCodec<B, T1> c1, Function<C, T1> g1, StreamCodec<B, T2> c2, Function<C, T2> g2,
            StreamCodec<B, T3> c3, Function<C, T3> g3, StreamCodec<B, T4> c4, Function<C, T4> g4, Function4<T1, T2, T3, T4, C> make) {
        return of((buf, v) -> { c1.encode(buf, g1.apply(v)); c2.encode(buf, g2.apply(v)); c3.encode(buf, g3.apply(v)); c4.encode(buf, g4.apply(v)); },
                buf -> make.apply(c1.decode(buf), c2.decode(buf), c3.decode(buf), c4.decode(buf)));
    }
}
