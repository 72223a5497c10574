#!/bin/bash
set -e
npm ci -s
C=node_modules/@capacitor/android/capacitor/src/main
L=target/lib
mkdir -p target/c/com/android/tools
printf '<project><modelVersion>4.0.0</modelVersion><groupId>a</groupId><artifactId>a</artifactId><version>1</version><dependencies>%s</dependencies></project>' "$(
printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' \
 androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar \
 androidx.webkit webkit 1.12.1 aar org.apache.cordova framework 10.1.1 aar \
 org.robolectric android-all 14-robolectric-10818077 jar org.robolectric robolectric 4.18.1 jar junit junit 4.13.2 jar)" >target/pom.xml
mvn -q -f target/pom.xml dependency:copy-dependencies -DoutputDirectory=lib
for a in $L/*.aar; do
  n=${a%.aar}
  unzip -qo $a -d $n
  mv $n/classes.jar $n.jar
  P=$P:$(grep -o 'package="[^"]*' $n/AndroidManifest.xml | cut -c10-)
done
for d in $L/*/ $C src/main; do
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o target/$((i++)).zip
done
aapt2 link -o target/app.apk -I $L/android-all-*.jar --manifest src/main/AndroidManifest.xml $(printf ' -R %s' target/*.zip) \
 --auto-add-overlay -A src/main/assets -A $C/assets --java target/g --custom-package com.getcapacitor.android --extra-packages ${P#:}
echo android_resource_apk=target/app.apk >target/c/com/android/tools/test_config.properties
javac -d target/c -cp "$L/*" $(find $C/java target/g src -name '*.java')
java -cp "target/c:$L/*" org.junit.runner.JUnitCore com.ralvarex.trainer.MainActivityTest
