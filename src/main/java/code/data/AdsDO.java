package code.data;

public class AdsDO {
  private int adsStatus;

  private int adsIsApp;

  private String adsUrl;

  private String adsImage;

  private String adsTitle;

  public int getAdsStatus() {
    return adsStatus;
  }

  public int getAdsIsApp() {
    return adsIsApp;
  }

  public String getAdsUrl() {
    return adsUrl;
  }

  public String getAdsImage() {
    return adsImage;
  }

  public String getAdsTitle() {
    return adsTitle;
  }
}
