#!/bin/sh
# Builds the app and runs its tests.
set -e
mvn -B -q dependency:resolve
m=~/.m2/repository
mkdir -p target/res/values target/test-classes
awk 'BEGIN{print "<resources>"} /class/{t=$5} /=/{sub(";","");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}
  END{print "</resources>"}' src/main/java/com/galbebex/android/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay \
  -I $m/org/robolectric/android-all/14-*/*.jar -F target/resources.ap_
(cd target/test-classes; unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | jar x)
mvn -B test
