#!/bin/sh
set -e
mvn -q test-compile
cp -r src/main/res target
awk -F'[ =;]+' 'BEGIN { print "<resources>" } /class/ { t = $6 }
  /0x/ { print "<public type=\"" t "\" name=\"" $5 "\" id=\"" $6 "\"/>" }
  /0x/ && t == "id" { print "<item type=\"id\" name=\"" $5 "\"/>" }
  END { print "</resources>" }' src/main/java/com/sellerex/books103258/R.java > target/res/values/public.xml
m=~/.m2/repository
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.ap_ \
  -I $m/org/robolectric/android-all/14*/*.jar
unzip -qo $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test
