/*
 * Every public method ends in run, which subscribes the given subscriber with the work on RxJava's
 * IO scheduler, unsubscription also on IO, and answers delivered on the Android main thread. run
 * returns the Subscription so the caller can cancel. The combining forms use Observable.zip, which
 * waits for one answer from each request, builds the bean from them in argument order and then
 * completes; execute1 instead chains two requests with concat. Each request is typed as a Retrofit
 * Response, so an HTTP error status still reaches the combiner as a Response, while a failed
 * request sends onError and drops the other answers.
 */
package com.c114.c114__android.api.NetUntil;

import com.c114.c114__android.beans.AnsBean;
import com.c114.c114__android.beans.BigPicBean;
import com.c114.c114__android.beans.CancelZipBean;
import com.c114.c114__android.beans.Content_post_bean;
import com.c114.c114__android.beans.ExZip;
import com.c114.c114__android.beans.InterIconZipBean;
import com.c114.c114__android.beans.IsSuccuss;
import com.c114.c114__android.beans.NewsFristZipBean;
import com.c114.c114__android.beans.NfvBean;
import com.c114.c114__android.beans.PostShowZipBean;
import com.c114.c114__android.beans.QuestAndAnsBean;
import com.c114.c114__android.beans.QuestContentBean;
import com.c114.c114__android.beans.QuestContentZipBean;
import com.c114.c114__android.beans.Reply_post_bean;
import com.c114.c114__android.beans.Scroll_ListBean;
import com.c114.common.data.model.bean.back.SuccessBean;
import com.c114.c114__android.beans.TagEndContentZip;
import com.c114.c114__android.beans.TagEndShowBean;
import com.c114.c114__android.beans.Uppassbean_code;

import retrofit2.Response;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

/**
 * Runs the Retrofit observables: the request on the IO threads, the answer on the main thread.
 * The other forms wait for several requests and hand them over together in one bean.
 */
public class HttpUtils {

    /**
     * This is the one place schedulers are chosen, so every request in this class runs the same
     * way.
     */
    private static <T> Subscription run(Observable<T> observable, Subscriber<T> subscriber) {
        // observeOn lets the subscriber touch views, which it could not do on an IO thread, while
        // subscribeOn keeps the request itself off the main thread.
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The single-request form. Any Subscriber works, and a BaseSubscriber1 adds its loading
     * dialog.
     */
    public static <T> Subscription execute(Observable<T> observable, Subscriber<T> subscriber) {
        return run(observable, subscriber);
    }

    /** The two pages one after the other, each to onNext. */
    public static Subscription execute1(Observable<Response<BigPicBean>> first, Observable<Response<BigPicBean>> second,
                                        Subscriber<Response<BigPicBean>> subscriber) {
        // concat subscribes to the second page only after the first completes, so the pages arrive
        // in order. If the first fails, the second is never sent.
        return run(Observable.concat(first, second), subscriber);
    }

    /** The home page: the top pictures, the news flash, the small and the big pictures. */
    public static Subscription execute3(Observable<Response<BigPicBean>> top, Observable<Response<Scroll_ListBean>> kuaixun,
                                        Observable<Response<BigPicBean>> smallPic, Observable<Response<BigPicBean>> bigPic,
                                        Subscriber<NewsFristZipBean> subscriber) {
        // zip emits once, when all four have answered. Each source gives a single Response, so the
        // bean holds them in the order top, flash, small, big.
        return run(Observable.zip(top, kuaixun, smallPic, bigPic,
                new Func4<Response<BigPicBean>, Response<Scroll_ListBean>, Response<BigPicBean>, Response<BigPicBean>, NewsFristZipBean>() {
                    @Override
                    public NewsFristZipBean call(Response<BigPicBean> a, Response<Scroll_ListBean> b, Response<BigPicBean> c, Response<BigPicBean> d) {
                        return new NewsFristZipBean(a, b, c, d);
                    }
                }), subscriber);
    }

    /** A thread and its replies. */
    public static Subscription execute4(Observable<Response<Content_post_bean>> content, Observable<Response<Reply_post_bean>> replies,
                                        Subscriber<PostShowZipBean> subscriber) {
        // The bean is built only when both the content and the replies have answered; a failure of
        // either one reaches onError alone.
        return run(Observable.zip(content, replies, new Func2<Response<Content_post_bean>, Response<Reply_post_bean>, PostShowZipBean>() {
            @Override
            public PostShowZipBean call(Response<Content_post_bean> a, Response<Reply_post_bean> b) {
                return new PostShowZipBean(a, b);
            }
        }), subscriber);
    }

    /** A thread, its replies and whether the user keeps it. */
    public static Subscription execute4_check(Observable<Response<Content_post_bean>> content, Observable<Response<Reply_post_bean>> replies,
                                              Observable<Response<IsSuccuss>> collect, Subscriber<PostShowZipBean> subscriber) {
        // The three-argument PostShowZipBean constructor carries the collect answer as well, and a
        // failed collect check fails the whole page.
        return run(Observable.zip(content, replies, collect,
                new Func3<Response<Content_post_bean>, Response<Reply_post_bean>, Response<IsSuccuss>, PostShowZipBean>() {
                    @Override
                    public PostShowZipBean call(Response<Content_post_bean> a, Response<Reply_post_bean> b, Response<IsSuccuss> c) {
                        return new PostShowZipBean(a, b, c);
                    }
                }), subscriber);
    }

    /** A question and its answers. */
    public static Subscription executeQuestContent(Observable<Response<QuestContentBean>> quest, Observable<Response<AnsBean>> answers,
                                                   Subscriber<QuestContentZipBean> subscriber) {
        // The question and its answers reach onNext together as one QuestContentZipBean.
        return run(Observable.zip(quest, answers, new Func2<Response<QuestContentBean>, Response<AnsBean>, QuestContentZipBean>() {
            @Override
            public QuestContentZipBean call(Response<QuestContentBean> a, Response<AnsBean> b) {
                return new QuestContentZipBean(a, b);
            }
        }), subscriber);
    }

    /** A question, its answers and whether the user keeps it. */
    public static Subscription executQuestContnetCollect(Observable<Response<QuestContentBean>> quest, Observable<Response<AnsBean>> answers,
                                                         Observable<Response<IsSuccuss>> collect, Subscriber<QuestContentZipBean> subscriber) {
        // Works like executeQuestContent with a third, collect request added; if any of the three
        // fails, no bean is built at all.
        return run(Observable.zip(quest, answers, collect,
                new Func3<Response<QuestContentBean>, Response<AnsBean>, Response<IsSuccuss>, QuestContentZipBean>() {
                    @Override
                    public QuestContentZipBean call(Response<QuestContentBean> a, Response<AnsBean> b, Response<IsSuccuss> c) {
                        return new QuestContentZipBean(a, b, c);
                    }
                }), subscriber);
    }

    /** The recommended questions and the first page of all questions. */
    public static Subscription executeInterIocuionList(Observable<Response<QuestAndAnsBean>> recommended, Observable<Response<QuestAndAnsBean>> normal,
                                                       Subscriber<InterIconZipBean> subscriber) {
        // Both lists have the same bean type, so argument order decides which is which: the first
        // is the recommended list, the second the normal one.
        return run(Observable.zip(recommended, normal, new Func2<Response<QuestAndAnsBean>, Response<QuestAndAnsBean>, InterIconZipBean>() {
            @Override
            public InterIconZipBean call(Response<QuestAndAnsBean> a, Response<QuestAndAnsBean> b) {
                return new InterIconZipBean(a, b);
            }
        }), subscriber);
    }

    /** An item of the resource or broadcast portal and whether the user keeps it. */
    public static Subscription executetag_check(Observable<Response<TagEndShowBean>> show, Observable<Response<IsSuccuss>> collect,
                                                Subscriber<TagEndContentZip> subscriber) {
        // The show request and the collect check must both succeed before the subscriber gets a
        // TagEndContentZip.
        return run(Observable.zip(show, collect, new Func2<Response<TagEndShowBean>, Response<IsSuccuss>, TagEndContentZip>() {
            @Override
            public TagEndContentZip call(Response<TagEndShowBean> a, Response<IsSuccuss> b) {
                return new TagEndContentZip(a, b);
            }
        }), subscriber);
    }

    /** Cancelling an account: the WeChat unbinding and the password change. */
    public static Subscription executCancelAccess(Observable<Response<SuccessBean>> unbind, Observable<Response<Uppassbean_code>> uppass,
                                                  Subscriber<CancelZipBean> subscriber) {
        // The subscriber gets one CancelZipBean, holding the unbinding answer first and the
        // password answer second.
        return run(Observable.zip(unbind, uppass, new Func2<Response<SuccessBean>, Response<Uppassbean_code>, CancelZipBean>() {
            @Override
            public CancelZipBean call(Response<SuccessBean> a, Response<Uppassbean_code> b) {
                return new CancelZipBean(a, b);
            }
        }), subscriber);
    }

    /** Four news lists at once. */
    public static Subscription exZip4(Observable<Response<NfvBean>> o1, Observable<Response<NfvBean>> o2,
                                      Observable<Response<NfvBean>> o3, Observable<Response<NfvBean>> o4,
                                      Subscriber<ExZip> subscriber) {
        // The four NfvBean lists go to ExZip in argument order, so callers must keep o1 to o4 in
        // the order ExZip expects.
        return run(Observable.zip(o1, o2, o3, o4,
                new Func4<Response<NfvBean>, Response<NfvBean>, Response<NfvBean>, Response<NfvBean>, ExZip>() {
                    @Override
                    public ExZip call(Response<NfvBean> a, Response<NfvBean> b, Response<NfvBean> c, Response<NfvBean> d) {
                        return new ExZip(a, b, c, d);
                    }
                }), subscriber);
    }
}
