// Stand-in for Room RxJava3: Rx streams over a DAO's query, re-run whenever Room invalidates the named tables.
package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxRoom {
    private static final Object FIRST_RUN = new Object();

    private RxRoom() {
    }

    /** Runs the query once, then again after each write to one of the tables; a null result emits nothing. */
    public static <T> Observable<T> createObservable(RoomDatabase database, boolean inTransaction,
                                                     String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        Maybe<T> query = Maybe.fromCallable(inTransaction ? () -> database.runInTransaction(callable) : callable);
        return invalidations(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(change -> query);
    }

    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    private static Observable<Object> invalidations(RoomDatabase database, String[] tableNames) {
        return Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(tables);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposable.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(FIRST_RUN);
        });
    }
}
