package unnamed;

import kotlin.text.StringsKt;

import kotlin.Pair;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import arrow.core.Either;

public final class ParameterizedCallAdapterFactory extends CallAdapter.Factory {
	public static final Companion Companion = new Companion(null);

	/**
	 * Reads the two type arguments as (error, body). Upper bounds let "out" arguments work too.
	 * Any non-parameterized type fails with IllegalArgumentException.
	 */
	public static Pair<Type, Type> splitResponseTypes(Type responseType, ParameterizedType returnType) {
		if (responseType instanceof ParameterizedType) {
			ParameterizedType parameterizedType = (ParameterizedType) responseType;
			Type firstType = CallAdapter.Factory.getParameterUpperBound(0, parameterizedType);
			Type secondType = CallAdapter.Factory.getParameterUpperBound(1, parameterizedType);
			return new Pair<>(firstType, secondType);
		}
		// The message names the type by the last piece of its text after splitting on dots.
		String simpleName = CollectionsKt.last(StringsKt.split(returnType.toString(), new String[]{"."}, false, 0));
		throw new IllegalArgumentException("Return type must be parameterized as " + simpleName + "<ErrorBody, ResponseBody> or " + simpleName + "<out ErrorBody, out ResponseBody>");
	}

	@Override
	public final CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
		// getClass() only forces a NullPointerException when an argument is null.
		returnType.getClass();
		annotations.getClass();
		retrofit.getClass();
		Class rawType = CallAdapter.Factory.getRawType(returnType);
		// Returning null tells Retrofit this factory does not handle the type, so other factories
		// are tried. That covers Call of other types and non-Call types.
		if (returnType instanceof ParameterizedType) {
			if (Intrinsics.areEqual(rawType, Call.class)) {
				ParameterizedType rawCallType = (ParameterizedType) returnType;
				Type wrappedResponseType = CallAdapter.Factory.getParameterUpperBound(0, rawCallType);
				Class wrappedCallType = CallAdapter.Factory.getRawType(wrappedResponseType);
				if (Intrinsics.areEqual(wrappedCallType, Either.class)) {
					Pair<Type, Type> types = splitResponseTypes(wrappedResponseType, rawCallType);
					Type errorType = types.getFirst();
					Type contentType = types.getSecond();
					// An ApiError2 error type gets the default-error adapter, built from the body
					// type alone.
					if (Intrinsics.areEqual(errorType, ApiError2.class)) {
						return new DefaultErrorCallAdapter<>(contentType);
					}
					return new RequestResultCallAdapter<>(retrofit, errorType, contentType);
				}

				if (Intrinsics.areEqual(wrappedCallType, ResponseWrapper.class)) {
					Pair<Type, Type> types = splitResponseTypes(wrappedResponseType, rawCallType);
					Type errorType = types.getFirst();
					Type contentType = types.getSecond();
					return new BodyCallAdapter<>(retrofit, errorType, contentType);
				}
			}
			return null;
		}
		// A type without type arguments fails here instead of returning null, even when it is not
		// Call.
		String simpleName = CollectionsKt.last(StringsKt.split(returnType.toString(), new String[]{"."}, false, 0));
		throw new IllegalArgumentException("Return type must be parameterized as " + simpleName + "<Foo> or " + simpleName + "<out Foo>");
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
