// Stands in for Retrofit's RxJava 3 call adapter (com.squareup.retrofit2:adapter-rxjava3), which the
// build's dependencies do not include: service methods returning Observable, Single, Maybe or
// Completable of a body run the call on the given scheduler; a failed response comes as an
// HttpException.
package retrofit2.adapter.rxjava3;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class RxJava3CallAdapterFactory extends CallAdapter.Factory {
    private final Scheduler scheduler;

    private RxJava3CallAdapterFactory(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public static RxJava3CallAdapterFactory createWithScheduler(Scheduler scheduler) {
        if (scheduler == null) throw new NullPointerException("scheduler == null");
        return new RxJava3CallAdapterFactory(scheduler);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if (raw == Completable.class) {
            return new BodyAdapter(Void.class, raw);
        }
        if (raw != Observable.class && raw != Single.class && raw != Maybe.class) return null;
        if (!(returnType instanceof ParameterizedType)) return null;
        return new BodyAdapter(getParameterUpperBound(0, (ParameterizedType) returnType), raw);
    }

    private final class BodyAdapter implements CallAdapter<Object, Object> {
        private final Type body;
        private final Class<?> raw;

        BodyAdapter(Type body, Class<?> raw) {
            this.body = body;
            this.raw = raw;
        }

        @Override
        public Type responseType() {
            return body;
        }

        private Object execute(Call<Object> call) throws Exception {
            Response<Object> response = call.clone().execute();
            if (!response.isSuccessful()) throw new HttpException(response);
            return response.body();
        }

        @Override
        public Object adapt(Call<Object> call) {
            if (raw == Completable.class) {
                return Completable.fromCallable(() -> execute(call)).subscribeOn(scheduler);
            }
            if (raw == Maybe.class) {
                return Maybe.fromCallable(() -> execute(call)).subscribeOn(scheduler);
            }
            if (raw == Single.class) {
                return Single.fromCallable(() -> {
                    Object value = execute(call);
                    if (value == null) throw new NullPointerException("response body is null");
                    return value;
                }).subscribeOn(scheduler);
            }
            return Observable.fromCallable(() -> {
                Object value = execute(call);
                if (value == null) throw new NullPointerException("response body is null");
                return value;
            }).subscribeOn(scheduler);
        }
    }
}
