/*
 * Fragment that republishes its lifecycle as FragmentEvent values on lifecycleSubject so Rx
 * streams can be tied to it. Each lifecycle override forwards to dispatch, which calls the
 * Fragment superclass and emits the matching event. Creation-side events are emitted after the
 * superclass call and teardown-side events before it. lifecycle, bindToLifecycle and
 * bindUntilEvent also dispatch, returning the subject itself or operators built from it.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.android.FragmentEvent;

public abstract class RxFragment extends Fragment {
  /**
   * Created once per fragment and shared by every lifecycle callback and every operator handed
   * out.
   */
  public final EventSubject<FragmentEvent> lifecycleSubject = EventSubject.create();

  public final Flow<FragmentEvent> lifecycle() {
    return (Flow<FragmentEvent>) dispatch(22538, new Object[0]);
  }

  public final <T> SourceMapOperator<T> bindUntilEvent(FragmentEvent event) {
    return (SourceMapOperator) dispatch(217744, new Object[]{event});
  }

  public final <T> SourceMapOperator<T> bindToLifecycle() {
    return (SourceMapOperator) dispatch(157679, new Object[0]);
  }

  @Override
  public void onAttach(Activity activity) {
    dispatch(184034, new Object[]{activity});
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    dispatch(330444, new Object[]{savedInstanceState});
  }

  @Override
  public void onStart() {
    dispatch(161537, new Object[0]);
  }

  @Override
  public void onResume() {
    dispatch(262893, new Object[0]);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    dispatch(319207, new Object[]{view, savedInstanceState});
  }

  @Override
  public void onPause() {
    dispatch(304182, new Object[0]);
  }

  @Override
  public void onStop() {
    dispatch(48918, new Object[0]);
  }

  @Override
  public void onDestroyView() {
    dispatch(165275, new Object[0]);
  }

  @Override
  public void onDestroy() {
    dispatch(217829, new Object[0]);
  }

  @Override
  public void onDetach() {
    dispatch(184046, new Object[0]);
  }

  @Override
  public Object MTC(int op, Object... args) {
    return dispatch(op, args);
  }

  // Operation codes are reduced by the runtime key; unknown ones go to the superclass.
  private Object dispatch(int op, Object... args) {
    int index = op % (0xcf39c92e ^ ConfigFlags.getIntKey());
    switch (index) {
      // Creation-side events fire after super, so subscribers hear of a step only once the
      // fragment has completed it.
      case 88: super.onAttach((Activity) args[0]); lifecycleSubject.onNext(FragmentEvent.ATTACH); return null;
      case 92: super.onCreate((Bundle) args[0]); lifecycleSubject.onNext(FragmentEvent.CREATE); return null;
      case 115: super.onStart(); lifecycleSubject.onNext(FragmentEvent.START); return null;
      case 113: super.onResume(); lifecycleSubject.onNext(FragmentEvent.RESUME); return null;
      case 117: super.onViewCreated((View) args[0], (Bundle) args[1]); lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW); return null;
      // Teardown-side events fire before super, so subscribers hear of the step while the fragment
      // has not yet run its teardown.
      case 108: lifecycleSubject.onNext(FragmentEvent.PAUSE); super.onPause(); return null;
      case 116: lifecycleSubject.onNext(FragmentEvent.STOP); super.onStop(); return null;
      case 99: lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW); super.onDestroyView(); return null;
      case 97: lifecycleSubject.onNext(FragmentEvent.DESTROY); super.onDestroy(); return null;
      case 100: lifecycleSubject.onNext(FragmentEvent.DETACH); super.onDetach(); return null;
      case 14: return lifecycleSubject;
      // Passes the subject to LifecycleTransformers.bindToFragment to build the operator.
      case 11: return LifecycleTransformers.bindToFragment(lifecycleSubject);
      // Pairs the subject with the requested FragmentEvent through RxHelper.startWithValue.
      case 12: return RxHelper.startWithValue(lifecycleSubject, (FragmentEvent) args[0]);
      case 13: return bindUntilEvent((FragmentEvent) args[0]);
      // Unhandled codes go to super.MTC with the reduced index.
      default: return super.MTC(index, args);
    }
  }
}
