package paradva.nikunj.nikads.view.model;

// Stand-in for the ad library's app entry: only a name.
public class AdsResponce {
    public String name;
}
