/*
 * Contract for a timer that can be reset, delayed, queried and observed.
 */
package unnamed;

public interface TimerControl {

  public void reset();

  public void setDelay(long delay);

  public long getElapsedTime();

  public void setListener(TimerListener listener);

  public boolean isRunning();
}
